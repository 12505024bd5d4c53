/*
 * After an authentication error, clears the password and then disables the biometric button.
 */
package tech.pm.apm.core.auth.login.ui

internal suspend fun LoginViewModel.resetAfterAuthenticationError() {
    clearPasswordUseCase()
    formsManager.disableBiometricButton()
}
