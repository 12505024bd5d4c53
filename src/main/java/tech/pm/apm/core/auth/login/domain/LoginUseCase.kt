/*
 * Logs a user in on the IO dispatcher. It builds credentials that carry the current FCM token and
 * passes them to the repository, together with the advertising JSON and the cross-login flag. If
 * the login succeeds, it clears the saved password when the login changed, registers the account,
 * and records that the token was sent.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.auth.login.data.LoginRepository
import tech.pm.apm.core.auth.login.domain.model.LoginError
import tech.pm.apm.core.common.ApmAccountManager
import tech.pm.apm.core.common.ApmFirebaseTokenRepository
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher
import tech.pm.apm.core.general.AdvertisingContract
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig
import tech.pm.apm.core.utils.Result
import tech.pm.apm.core.utils.doOnSuccess

class LoginUseCase @Inject internal constructor(
    private val loginRepository: LoginRepository,
    private val buildConfig: ApmBuildConfig,
    private val getPreviousLoginUseCase: GetPreviousLoginUseCase,
    private val clearPasswordUseCase: ClearPasswordUseCase,
    private val accountManager: ApmAccountManager,
    private val advertisingContract: AdvertisingContract,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val apmFirebaseTokenRepository: ApmFirebaseTokenRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        login: String,
        password: String
    ): Result<Authentication, LoginError> {
        // Both the repository call and the success steps run on the injected IO dispatcher before
        // the result comes back.
        return withContext(ioDispatcher) {
            // The token is read once here, so the value sent is the same one checked later; it may
            // be null or empty.
            val credentials = AuthCredentials(
                login = login,
                password = password,
                fcmToken = apmFirebaseTokenRepository.token
            )
            val loginResult: Result<Authentication, LoginError> = loginRepository.login(
                advertisingHeader = advertisingContract.getAdvertisingJson(),
                credentials = credentials,
                isCrossLogin = buildConfig.isCrossLoginSupported
            )
                .doOnSuccess {
                    // A different stored login means another account is signing in, so its saved
                    // password is cleared. For example, a previous "a" with a new "b" clears it,
                    // while a repeated "a" keeps it.
                    val prevLoginData = getPreviousLoginUseCase()
                    if (prevLoginData.login != login) {
                        clearPasswordUseCase()
                    }

                    // `it` is the Authentication carried by the successful result.
                    accountManager.login(it)

                    // A non-empty fcmToken was sent with the login request, so mark it as sent
                    if (credentials.fcmToken?.isNotEmpty() == true) {
                        sharedPreferencesRepository.isFCMTokenWasSent = true
                    }
                }
            return@withContext loginResult
        }
    }

    private companion object {
        val tag: String = LoginUseCase::class.java.simpleName
    }
}
