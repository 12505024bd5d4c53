/*
 * Retrofit call that POSTs to /check and emits the raw Response once as an RxJava Single.
 */
package com.tordedor.data.healthcheck

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.POST

interface HealthCheckService {

    @POST("/check")
    fun healthCheck(): Single<Response<String>>
}
