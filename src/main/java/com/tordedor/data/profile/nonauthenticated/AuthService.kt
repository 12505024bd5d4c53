/*
 * Declares the Retrofit calls for the signed-out flows. There are two logins and a short signup
 * that each yield an Authentication, a registration data fetch for a chosen language, password
 * recovery by account number and email, and a token upload. The Completable calls report only
 * success or failure and read no body.
 */
package com.tordedor.data.profile.nonauthenticated

import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.data.Authentication

interface AuthService {
    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path; the
     * routingLogin path below starts with a slash and replaces that path instead.
     */
    @POST("api/login")
    fun login(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body credentials: AuthCredentials,
    ): Single<Authentication>

    @POST("/api/routingLogin")
    fun coreRoutingLogin(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body credentials: AuthCredentials,
    ): Single<Authentication>

    @GET("api/User/GetRegistrationData")
    fun getRegistrationData(
        @Query("selectedLanguage") selectedLanguage: String,
    ): Single<RegistrationData>

    @POST("api/User/RegisterUserShort")
    fun signup(
        @Body request: RegistrationRequest,
    ): Single<Authentication>

    @GET("/api/Recovery/RecoverPassword")
    fun restorePassword(
        @Query("accountNumber") accountNumber: String,
        @Query("email") email: String,
    ): Completable

    @PUT("/api/SetFcmToken")
    fun setFCMToken(
        @Query("fcmToken") fcmToken: String,
    ): Completable
}
