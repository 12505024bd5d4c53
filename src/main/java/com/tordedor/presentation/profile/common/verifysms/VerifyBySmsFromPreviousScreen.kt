/*
 * Lists the screens that SMS verification can be opened from, plus UNKNOWN.
 */
package com.tordedor.presentation.profile.common.verifysms

enum class VerifyBySmsFromPreviousScreen {

    UNKNOWN,

    RESTORE_PASS,

    SIGN_UP,

    PERSONAL_DATA,
    KYC_DESTINATION,
}
