/*
 * Retrofit endpoints for password recovery: a POST that executes a recovery request and a GET that
 * loads form metadata for one brand.
 */
package tech.pm.apm.core.recoveryPassword.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface RestorePasswordService {

    @POST("/api/Recovery/Execute")
    suspend fun execute(@Body restorePasswordRequest: RestorePasswordRequest): RestorePasswordResponse

    @GET("/api/v1/form/{brand}/recovery/metadata")
    suspend fun getRestorePasswordData(@Path("brand") brand: String): RestorePasswordData
}
