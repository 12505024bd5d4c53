/*
 * Declares the HTTP endpoints as a Retrofit interface, whose calls return RxJava Single or
 * Completable, so no request is sent until the result is subscribed to. Phone and email short
 * registration post a map of form values keyed by FormItemName and return an Authentication. The
 * metadata endpoints return FormApiV1MetadataResponse, which describes a form or the profile, and
 * the fulfill endpoint posts personal data.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v1

import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata.FormApiV1MetadataResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import tech.pm.apm.core.auth.common.data.Authentication

interface FormApiV1Service {

    /**
     * Only the phone variant carries the X-Advertising-Info header; the email variant sends just
     * the body.
     */
    @POST("api/short-registration/by-phone")
    fun processByPhone(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body requestBody: HashMap<FormItemName, Any>
    ): Single<Authentication>

    @POST("api/short-registration/by-email")
    fun processByEmail(@Body requestBody: HashMap<FormItemName, Any>): Single<Authentication>

    /**
     * Retrofit substitutes brandId and formName into the path segments and URL-encodes them by
     * default.
     */
    @GET("api/v1/form/{brandId}/{formName}/metadata")
    fun getMetadata(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Path("brandId") brandId: String,
        @Path("formName") formName: String
    ): Single<FormApiV1MetadataResponse>

    @GET("api/v1/profile/metadata")
    fun getPersonalDataMetadata(): Single<FormApiV1MetadataResponse>

    /**
     * If the caller omits the argument, an empty map is posted as the request body.
     */
    @POST("api/v1/profile/fulfill")
    fun updatePersonalData(@Body requestBody: HashMap<String, Any> = hashMapOf()): Completable
}
