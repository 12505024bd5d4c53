/*
 * Retrofit calls for phone-based short registration: fetching validation data, sending and
 * confirming an SMS code, email verification, then account info and document upload. Several calls
 * share a path but differ in header or in how the reply is read. The method chosen decides whether
 * the body becomes Authentication, an SMS response, or is ignored.
 */
package com.tordedor.data.profile.nonauthenticated

import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberRequest
import com.tordedor.data.profile.authenticated.dto.SendSmsRequest
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortRegistrationRequest
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSetAccountInfoRequest

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import tech.pm.apm.core.auth.common.data.Authentication

interface ShortRegistrationService {
    @POST("/api/short-registration/by-phone")
    fun registerWithShortRegistration(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body shortRegistrationRequest: ShortRegistrationRequest,
    ): Single<Authentication>

    /**
     * Path under /api/core, sent without the advertising header.
     */
    @POST("/api/core/short-registration/by-phone")
    fun registerWithShortRegistrationCore(
        @Body shortRegistrationRequest: ShortRegistrationRequest,
    ): Single<Authentication>

    @GET("/api/short-registration/by-phone/validation-data")
    fun getShortRegistrationData(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Query("selectedLanguage") selectedLanguage: String
    ): Single<RegistrationData>

    @GET("/api/short-registration/account-info/validation-data")
    fun getShortValidationData(
        @Query("selectedLanguage") selectedLanguage: String
    ): Single<RegistrationData>

    @POST("/api/verify-phone-number")
    fun shortSignUpSendSms(
        @Body sendSmsRequest: SendSmsRequest
    ): Single<ShortSignUpSendSmsResponse>

    /**
     * Same POST and header as registerWithShortRegistration; only the type Retrofit parses the
     * reply into differs, here the SMS response instead of Authentication.
     */
    @POST("/api/short-registration/by-phone")
    fun sendSmsOtpShortRegistration(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body shortRegistrationRequest: ShortRegistrationRequest
    ): Single<ShortSignUpSendSmsResponse>

    /**
     * Shares its path with shortSignUpSendSms; as a Completable it succeeds on any 2xx and ignores
     * the body.
     */
    @POST("/api/verify-phone-number")
    fun shortSignUpVerifyPhone(
        @Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest
    ): Completable

    @GET("/api/verify-email")
    fun verifyEmail(): Completable

    @POST("/api/v2/short-registration/account-info")
    fun setShortRegAccountInfo(
        @Body shortSignUpSetAccountInfoRequest: ShortSignUpSetAccountInfoRequest
    ): Completable

    /**
     * No DTO shapes this body: the converter serializes whatever keys and values the map holds.
     */
    @POST("/api/v2/short-registration/documents/upload")
    fun uploadDocuments(@Body map: HashMap<String, Any>): Completable
}
