/*
 * Declares the HTTP endpoints that a Retrofit client calls for cupis registration, phone and
 * client verification, restrictions and document upload. Calls that return a body give an RxJava
 * Single, and calls that only report success or failure give a Completable. No request is sent
 * until a caller subscribes, and each subscription sends its own request. Request bodies are
 * serialized from the dto classes or from plain maps.
 */
package com.tordedor.data.profile.authenticated.cupis

import com.tordedor.data.profile.authenticated.cupis.dto.CupisClientInfoResponse
import com.tordedor.data.profile.authenticated.cupis.dto.CupisRestrictionsResponse
import com.tordedor.data.profile.authenticated.cupis.dto.CupisSendSmsRequest
import com.tordedor.data.profile.authenticated.cupis.dto.CupisVerifyClientInfoRequest
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberCupisRequest
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationRequest

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.network.entity.CupisStatusResponse

interface CupisService {
    @POST("/api/cupis/registration")
    fun register(@Body request: RegistrationRequest): Single<Authentication>

    /**
     * selectedLanguage goes into the URL as a query parameter, which Retrofit URL-encodes, not
     * into a body.
     */
    @GET("/api/cupis/get-registration-data")
    fun getRegistrationData(
        @Query("selectedLanguage") selectedLanguage: String
    ): Single<RegistrationData>

    @POST("/api/cupis/verify-phone-number")
    fun verifyPhoneNumber(
        @Body verifyPhoneNumberRequest: VerifyPhoneNumberCupisRequest
    ): Single<CupisStatusResponse>

    /**
     * Posts the same body as verifyPhoneNumber, but to a path outside /api/cupis, and ignores any
     * response body.
     */
    @POST("/api/verify-phone-number")
    fun verifyPhoneNumberMvp(
        @Body verifyPhoneNumberRequest: VerifyPhoneNumberCupisRequest
    ): Completable

    @GET("/api/cupis/status")
    fun getStatus(): Single<CupisStatusResponse>

    @POST("/api/cupis/send-sms")
    fun sendSms(@Body cupisSendSmsRequest: CupisSendSmsRequest): Completable

    @GET("/api/cupis/restrictions")
    fun getRestrictions(): Single<CupisRestrictionsResponse>

    @GET("/api/cupis/client-info")
    fun getClientInfo(): Single<CupisClientInfoResponse>

    /**
     * The map's keys become JSON field names exactly as given, so the caller must spell each
     * server key itself.
     */
    @POST("/api/cupis/add-client-info")
    fun addClientsInfo(@Body map: HashMap<String, String>): Completable

    @POST("/api/cupis/verify-client-info")
    fun verifyClientInfo(
        @Body cupisVerifyClientInfoRequest: CupisVerifyClientInfoRequest
    ): Completable

    /**
     * Values may be of any type, and each one is serialized according to its runtime class.
     */
    @POST("/api/v2/cupis/documents/upload")
    fun uploadDocuments(@Body map: HashMap<String, Any>): Completable
}
