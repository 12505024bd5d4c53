/*
 * Lists UZS payout options, each with an integer type from 1 to 3.
 */
package com.tordedor.domain.payments

enum class UzsPayoutType(val type: Int) {
    VISA_MASTERCARD(1), ANDROID_BOZOR(2), WEB_MONEY(3)
}
