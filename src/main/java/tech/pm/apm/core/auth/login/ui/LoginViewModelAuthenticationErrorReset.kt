package tech.pm.apm.core.auth.login.ui

/**
 * After an authentication error, the stored password is cleared and biometric login is disabled.
 */
private suspend fun LoginViewModel.resetAfterAuthenticationError() {
    clearPasswordUseCase()
    formsManager.disableBiometricButton()
}
