package tech.pm.apm.core.auth.login.data

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.login.data.error.LoginErrorMapper
import tech.pm.apm.core.auth.login.data.formapi.LoginMetadataResponse
import tech.pm.apm.core.auth.login.domain.model.LoginError
import tech.pm.apm.core.di.IoDispatcher
import tech.pm.apm.core.general.BrandConfigContract
import tech.pm.apm.core.utils.Result
import tech.pm.apm.core.utils.retrofit.NetworkResponse

/**
 * In charge of communication with the login api.
 *
 * @property loginService retrofit interface for interacting with auth api
 * @param loginErrorMapper error converter for responses obtained from auth api
 * @param brandConfigContract platform brand configuration
 * @param ioDispatcher dispatcher the requests are executed on
 */
class LoginRepository @Inject constructor(
    private val loginService: LoginService,
    private val loginErrorMapper: LoginErrorMapper,
    private val brandConfigContract: BrandConfigContract,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Runs on the IO dispatcher; the brand's upper-case text fills the brandId path segment of the
     * metadata request.
     */
    suspend fun getLoginData(): LoginMetadataResponse = withContext(ioDispatcher)  {
        loginService.getLoginData(brandConfigContract.brand.textUpperCase)
    }

    /**
     * Makes request to the login api.
     *
     * @param advertisingHeader advertising information about the user's device obtained from Advertising Id manager
     * @param credentials authentication data
     * @param isCrossLogin info about if the request is routing
     *
     * @return [Result] containing successful [Authentication] data or error is returned.
     */
    suspend fun login(
        advertisingHeader: String,
        credentials: AuthCredentials,
        isCrossLogin: Boolean
    ): Result<Authentication, LoginError> = withContext(ioDispatcher) {

        // Cross login goes to the routing endpoint instead; both take the same header and body and
        // return the same response type.
        val response = if (!isCrossLogin) {
            loginService.login(advertisingHeader, credentials)
        } else {
            loginService.coreRoutingLogin(advertisingHeader, credentials)
        }

        // Used as the block's value with no else branch, so any new NetworkResponse subtype must
        // be handled here. Only Success yields Authentication; each failure kind goes to its own
        // mapper.
        when (response) {
            is NetworkResponse.Success -> Result.Success(response.data)
            is NetworkResponse.HttpError -> Result.Error(
                loginErrorMapper.mapHttpError(
                    response
                )
            )
            is NetworkResponse.NetworkError -> Result.Error(
                loginErrorMapper.mapNetworkError(
                    response
                )
            )
            is NetworkResponse.UnexpectedError -> Result.Error(
                loginErrorMapper.mapUnexpectedError(
                    response
                )
            )
        }
    }
}
