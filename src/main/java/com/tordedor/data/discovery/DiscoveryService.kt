/*
 * Retrofit interface returning one service's string map, whose values are treated as asset paths.
 */
package com.tordedor.data.discovery

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface DiscoveryService {
    @GET("/service-discovery/service/{serviceName}")
    fun getData(@Path("serviceName") casinoName: String): Single<Map<String, String>>
}
