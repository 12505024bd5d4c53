/*
 * Lists payout methods, each paired with a fixed integer code, type.
 */
package tech.pm.apm.core.network.entity

enum class UzsPayoutType(val type: Int) {
    VISA_MASTERCARD(1), ANDROID_BOZOR(2), WEB_MONEY(3)
}
