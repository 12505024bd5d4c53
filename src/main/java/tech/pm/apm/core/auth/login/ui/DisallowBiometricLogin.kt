/*
 * Turns biometric login off, logs the refusal, then sends the authentication-success event.
 */
package tech.pm.apm.core.auth.login.ui

internal suspend fun LoginViewModel.disallowBiometricLogin() {
    switchBiometricLoginUseCase(false)
    analyticsEventsManager.logBiometricLoginForbid()
    eventsChannel.send(LoginEvent.AuthenticationSuccess)
}
