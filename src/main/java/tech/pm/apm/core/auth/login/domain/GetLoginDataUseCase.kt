/*
 * Gathers the data needed for login into one model: login data from the repository, the banner
 * URL, whether biometric login can be offered and the previously saved login. The calls run one
 * after another, not in parallel.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import tech.pm.apm.core.auth.biometric.CheckBiometricAvailableUseCase
import tech.pm.apm.core.auth.common.domain.GetBannerUseCase
import tech.pm.apm.core.auth.login.data.LoginRepository
import tech.pm.apm.core.auth.login.domain.model.LoginDataModel

internal class GetLoginDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val getPreviousLoginUseCase: GetPreviousLoginUseCase,
    private val getBannerUseCase: GetBannerUseCase,
    private val checkBiometricAvailableUseCase: CheckBiometricAvailableUseCase,
    private val checkBiometricLoginEnabledUseCase: CheckBiometricLoginEnabledUseCase
) {
    suspend operator fun invoke(): LoginDataModel {
        val loginDataResponse = loginRepository.getLoginData()

        val bannerUrl = getBannerUseCase.invoke()
        // This is true only when biometric login is enabled in preferences and also available on
        // the device. The && skips the device check when it is disabled.
        val isBiometricAvailable = checkBiometricLoginEnabledUseCase.invoke() &&
            checkBiometricAvailableUseCase.invoke()
        val previousLogin = getPreviousLoginUseCase.invoke()

        return LoginDataModel(
            loginDataResponse,
            bannerUrl,
            isBiometricAvailable,
            previousLogin
        )
    }
}
