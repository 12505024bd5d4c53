/*
 * Logs in with a stored login and a password. Both results go to the shared handlers with
 * fromBiometrics set to true.
 */
package tech.pm.apm.core.auth.login.ui

import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.utils.Result

/**
 * Auth with stored credentials
 */
internal suspend fun LoginViewModel.fingerprintLogin(userLoginDataModel: UserLoginDataModel, password: String) {

    // The stored login is passed both as the login and, on success, as the phone number.
    when (val response = loginUseCase(userLoginDataModel.login, password)) {
        is Result.Success -> onAuthenticationSuccess(
            phoneNumber = userLoginDataModel.login,
            authType = userLoginDataModel.authType,
            password = password,
            authentication = response.data,
            fromBiometrics = true,
        )
        is Result.Error -> {
            onAuthenticationError(
                data = response.error,
                fromBiometrics = true,
            )
        }
    }

}
