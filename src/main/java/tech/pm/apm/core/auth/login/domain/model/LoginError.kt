/*
 * A closed set of login failure outcomes in which every case passes an integer code up to the base
 * class.
 */
package tech.pm.apm.core.auth.login.domain.model

sealed class LoginError(val code: Int) {

    /**
     * The biometric-disable flag defaults to false, so a caller must set it explicitly.
     */
    class Message(
        val message: String,
        code: Int,
        val shouldDisableBiometric: Boolean = false
    ) : LoginError(code)

    class UnsupportedCurrency(
        val navigateTo: String,
        code: Int
    ) : LoginError(code)

    class SmsCodeNeeded(
        val timeLeft: Int,
        val login: String,
        code: Int,
    ) : LoginError(code)

    class CompromisedAccount(
        val login: String,
        code: Int
    ) : LoginError(code)
}
