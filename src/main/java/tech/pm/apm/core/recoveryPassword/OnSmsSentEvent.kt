/*
 * Callback that opens the change-password screen with the SMS code and an optional account.
 */
package tech.pm.apm.core.recoveryPassword

interface OnSmsSentEvent {
    fun openChangePasswordFragment(smsCode: String, account: String?)
}
