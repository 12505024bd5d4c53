/*
 * After a successful login, saves the login, then either sends the authentication-success event at
 * once or first asks the user whether to allow biometric login.
 */
package tech.pm.apm.core.auth.login.ui

import tech.pm.apm.core.auth.common.domain.model.AuthType

internal suspend fun LoginViewModel.handleAuthenticationSuccess(
    login: String,
    authType: AuthType,
    password: String,
) {
    saveLogin(login, authType)
    // Offer biometric login only when it is available and not enabled yet
    when {
        !checkBiometricAvailableUseCase() -> {}
        checkBiometricLoginEnabledUseCase() -> {}
        else -> {
            eventsChannel.send(
                LoginEvent.ShowBiometricSelectionDialog(
                    onPositiveSelected = { launchAllowBiometricLogin(password) },
                    onNegativeSelected = { launchDisallowBiometricLogin() },
                ),
            )
            // Returning skips the success event here, because either dialog choice sends it later
            // through the allow or disallow path.
            return
        }
    }
    eventsChannel.send(LoginEvent.AuthenticationSuccess)
}
