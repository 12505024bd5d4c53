/*
 * Retrofit interface with one POST that sends a self-block request as a JSON body; the Completable
 * only signals success or failure.
 */
package com.tordedor.data.profile.authenticated.selfexclusion

import com.tordedor.data.profile.authenticated.selfexclusion.dto.SelfExclusionRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SelfExclusionService {
    @Headers("Content-Type:application/json")
    @POST("/api/v1/account/self-block")
    fun blockYourSelf(@Body selfExclusionRequest: SelfExclusionRequest): Completable
}
