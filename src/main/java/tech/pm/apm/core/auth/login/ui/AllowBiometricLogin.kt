/*
 * Turns biometric login on, logs it to analytics, saves the password, then sends the
 * authentication-success event.
 */
package tech.pm.apm.core.auth.login.ui

internal suspend fun LoginViewModel.allowBiometricLogin(password: String) {
    switchBiometricLoginUseCase(true)
    analyticsEventsManager.logBiometricLoginAllow()
    savePasswordUseCase(password)
    eventsChannel.send(LoginEvent.AuthenticationSuccess)
}
