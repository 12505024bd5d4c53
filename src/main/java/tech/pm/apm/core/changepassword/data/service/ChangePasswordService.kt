/*
 * Retrofit endpoints for changing a password and for loading a brand's change-password form
 * metadata.
 */
package tech.pm.apm.core.changepassword.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import tech.pm.apm.core.changepassword.data.ChangePasswordData
import tech.pm.apm.core.changepassword.data.ChangePasswordRequestDataModel

interface ChangePasswordService {

    /**
     * Returns nothing, so success is signalled only by the call not throwing; the fixed header is
     * sent with this request alone.
     */
    @Headers("A-NEED_TO_SKIP_UNAUTORIZED_CODE_CHEKING-QUERY: true")
    @POST("/api/Password/Change")
    suspend fun execute(
        @Body
        changePasswordRequestDataModel: ChangePasswordRequestDataModel
    )

    @GET("/api/v1/form/{brand}/changepassword/metadata")
    suspend fun getChangePasswordData(
        @Path("brand")
        brand: String
    ): ChangePasswordData

    companion object
}
