/*
 * Retrofit interface that fetches a player's new-notification count and returns it as an RxJava
 * Single.
 */
package com.tordedor.data.notification

import com.tordedor.data.notification.dto.NotificationsCountModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface NotificationCenterService {

    /**
     * The player ID is placed into the path, under the service-discovery notification-service
     * route.
     */
    @GET("service-discovery/service/notification-service/fe-delivery/new-notifications-count/{playerID}")
    fun getNotificationsCount(@Path("playerID") playerId: String): Single<NotificationsCountModel>
}
