/*
 * Reacts to a change in biometric settings by disabling the biometric button, clearing the
 * password, then sending a localized toast event.
 */
package tech.pm.apm.core.auth.login.ui

import tech.pm.apm.core.R

internal suspend fun LoginViewModel.showFingerprintSettingsChangeError() {
    formsManager.disableBiometricButton()
    clearPasswordUseCase.invoke()
    eventsChannel.send(
        LoginEvent.ShowToast(
            lokaliseContract.getString(R.string.biometric_settings_changed_error)
        )
    )
}
