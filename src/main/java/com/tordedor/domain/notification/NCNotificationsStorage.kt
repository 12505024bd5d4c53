package com.tordedor.domain.notification

import com.tordedor.data.notification.dto.NotificationsCountModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last count of new notification-centre messages the server reported; observers get it at
 * once, then every update.
 */
@Singleton
class NCNotificationsStorage @Inject constructor() {

    private val countSubject = BehaviorSubject.create<NotificationsCountModel>()

    fun observeNCNotificationsCount(): Observable<NotificationsCountModel> = countSubject

    fun updateNCNotificationsCount(count: NotificationsCountModel) {
        countSubject.onNext(count)
    }
}
