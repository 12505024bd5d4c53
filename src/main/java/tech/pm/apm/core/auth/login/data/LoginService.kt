package tech.pm.apm.core.auth.login.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.login.data.error.UserLoginErrorResponse
import tech.pm.apm.core.auth.login.data.formapi.LoginMetadataResponse
import tech.pm.apm.core.utils.retrofit.NetworkResponse

/**
 * Abstraction allowing to communicate with the login api.
 *
 */
interface LoginService {

    /**
     * Makes request to the login api.
     *
     * @param brandId brand identifier
     *
     * @return Login data object with texts for login form.
     */
    @GET("/api/v1/form/{brandId}/LOGIN/metadata")
    suspend fun getLoginData(@Path("brandId") brandId: String): LoginMetadataResponse

    /**
     * Makes request to the login api.
     *
     * @param advertisingHeader advertising information about the user's device obtained from Advertising Id manager
     * @param credentials user credentials domain data model (login, password)
     *
     * @return [NetworkResponse] containing successful [Authentication] data or error is returned.
     */
    @POST("api/login")
    suspend fun login(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body credentials: AuthCredentials
    ): NetworkResponse<Authentication, UserLoginErrorResponse>

    /**
     * Makes cross login - request to the routing api.
     *
     * @param advertisingHeader advertising information about the user's device obtained from Advertising Id manager
     * @param credentials user credentials domain data model (login, password)
     *
     * @return [NetworkResponse] containing successful [Authentication] data or error is returned.
     */
    @POST("/api/routingLogin")
    suspend fun coreRoutingLogin(
        @Header("X-Advertising-Info") advertisingHeader: String,
        @Body credentials: AuthCredentials
    ): NetworkResponse<Authentication, UserLoginErrorResponse>
}
