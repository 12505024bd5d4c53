/*
 * Callbacks for opening the password change screen with the SMS code, and for clearing entered
 * data.
 */
package com.tordedor.presentation.profile.common.verifysms

interface OnSmsSentEvent {
    fun openChangePasswordFragment(
        smsCode: String,
        account: String?
    )

    fun clearAllInputtedData()
}
