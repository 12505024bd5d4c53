/*
 * Retrofit calls that post a RestorePasswordRequest and parse a RestorePasswordResponse, at two
 * endpoints.
 */
package com.tordedor.data.profile.nonauthenticated

import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.authenticated.dto.RestorePasswordResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface RestorePasswordService {

    @POST("/api/Recovery/Execute")
    fun execute(
        @Body restorePasswordRequest: RestorePasswordRequest
    ): Single<RestorePasswordResponse>

    /**
     * Same types as execute, with the path under /api/core; the leading slash makes Retrofit
     * ignore any path in the base URL.
     */
    @POST("/api/core/Recovery/Execute")
    fun executeCore(
        @Body restorePasswordRequest: RestorePasswordRequest
    ): Single<RestorePasswordResponse>
}
