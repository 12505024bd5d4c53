/*
 * Retrofit endpoints for password recovery, short registration returning an Authentication, and
 * FCM token upload; the Unit-returning calls discard the response body.
 */
package tech.pm.apm.core.network.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.network.entity.RegistrationRequest

interface AuthService {
    @GET("/api/Recovery/RecoverPassword")
    suspend fun restorePassword(@Query("accountNumber") accountNumber: String, @Query("email") email: String)

    /**
     * With no leading slash, Retrofit resolves this path under the base URL's own path.
     */
    @POST("api/User/RegisterUserShort")
    suspend fun signup(@Body request: RegistrationRequest): Authentication

    @PUT("/api/SetFcmToken")
    suspend fun setFCMToken(@Query("fcmToken") fcmToken: String)
}
