/*
 * One-off actions for the login screen, held in a sealed hierarchy so a when expression can cover
 * every case; some events carry callbacks for the handler to invoke.
 */
package tech.pm.apm.core.auth.login.ui

import javax.crypto.Cipher

import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.auth.common.domain.model.AuthType

sealed class LoginEvent {

    object AuthenticationSuccess : LoginEvent()

    class ShowBiometricSelectionDialog(
        val onPositiveSelected: () -> Unit,
        val onNegativeSelected: () -> Unit
    ) : LoginEvent()

    /**
     * The success callback takes a nullable Cipher, so a success can arrive without one.
     */
    class ShowBiometricDialog(
        val cipher: Cipher,
        val onAuthenticationSucceeded: (Cipher?) -> Unit,
    ) : LoginEvent()

    class ShowToast(
        val message: String
    ) : LoginEvent()

    class ShowUnsupportedCurrencyDialog(val navigateTo: String) : LoginEvent()

    /**
     * timeLeft is a Long here but an Int in LoginError.SmsCodeNeeded, so mapping one to the other
     * widens it.
     */
    class OpenVerifyBySmsForLogin16Error(
        val authCredentials: AuthCredentials,
        val timeLeft: Long,
        val phoneNumber: String
    ) : LoginEvent()

    class OpenAccountCurse(val login: String) : LoginEvent()

    class OpenRestorePassword(
        val inputType: AuthType,
        val login: String
    ) : LoginEvent()

}
