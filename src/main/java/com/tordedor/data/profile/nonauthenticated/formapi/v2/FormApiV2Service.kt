/*
 * Retrofit interface for the v2 registration endpoints, returning RxJava Singles: two calls read
 * the form metadata and one posts the entered values for processing, optionally tied to a step and
 * a flow.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2

import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.metadata.FormApiV2MetadataResponse
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.response.FormApiV2ProcessResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FormApiV2Service {

    @GET("api/registration/metadata?nnBonus=true")
    fun getFormApiMetadata(): Single<FormApiV2MetadataResponse?>

    /**
     * Sends the same request as getFormApiMetadata and only adds the X-Advertising-Info header.
     */
    @GET("api/registration/metadata?nnBonus=true")
    fun getFormApiMetadataRu(@Header("X-Advertising-Info") advertisingHeader: String): Single<FormApiV2MetadataResponse?>

    /**
     * Body keys are form item names. Retrofit leaves out the step query and the X-FLOW-ID header
     * when they are null.
     */
    @POST("api/registration/process")
    fun process(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body requestBody: HashMap<FormItemName, Any> = hashMapOf(),
        @Query("step") step: String? = null,
        @Header("X-FLOW-ID") flowId: String? = null
    ): Single<FormApiV2ProcessResponse>
}
