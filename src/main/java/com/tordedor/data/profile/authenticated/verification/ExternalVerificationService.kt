/*
 * Retrofit interface for external verification. A GET lists the supported providers, which
 * AdditionalVerificationMethodsRepository caches. A POST sends an ExternalVerificationUrlRequest
 * body and returns an ExternalVerificationUrlResponse. Each call is a Single, so it emits one
 * parsed response or an error.
 */
package com.tordedor.data.profile.authenticated.verification

import com.tordedor.data.profile.authenticated.verification.dto.AdditionalVerificationMethodResponse
import com.tordedor.data.profile.authenticated.verification.dto.ExternalVerificationUrlRequest
import com.tordedor.data.profile.authenticated.verification.dto.ExternalVerificationUrlResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ExternalVerificationService {

    @GET("/api/v1/providers")
    fun getAdditionalVerificationMethods(): Single<AdditionalVerificationMethodResponse>

    @POST("/api/v1/player/external-verification")
    fun getExternalVerificationUrl(
        @Body request: ExternalVerificationUrlRequest
    ): Single<ExternalVerificationUrlResponse>
}
