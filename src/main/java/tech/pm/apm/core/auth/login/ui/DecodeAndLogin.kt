/*
 * Restores the previous login's input type and decodes the saved password with the given cipher,
 * then logs in by fingerprint.
 */
package tech.pm.apm.core.auth.login.ui

import javax.crypto.Cipher

internal suspend fun LoginViewModel.decodeAndLogin(cipher: Cipher?) {
    val previousLogin = getPreviousLoginUseCase()
    formsManager.changeInputType(previousLogin.authType)
    val password = decodeBiometricPasswordUseCase(cipher)

    // A null or empty decoded password shows the fingerprint-settings-change error instead.
    if (password.isNullOrEmpty()) {
        showFingerprintSettingsChangeError()
    } else {
        fingerprintLogin(previousLogin, password)
    }
}
