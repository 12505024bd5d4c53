/*
 * Holds integer codes for a platform, for payment methods and for payment errors. The error values
 * equal the packetValue of the same-named PaymentErrorCodes entries.
 */
package tech.pm.apm.core.network.entity

object Const {
    const val ANDROID_BOZOR = 2

    const val VISA_MASTERCARD = 1
    const val WEB_MONEY = 3

    const val ERROR_CODE_10 = 10
    const val ERROR_CODE_20 = 20
    const val WITHDRAW_UNAVAILABLE_UNTIL_VERIFICATION = 30
    const val WITHDRAW_UNAVAILABLE_UNTIL_VERIFICATION_IS_COMPLETED_DUE_TO_LAW_REQUIREMENTS = 31
    const val ERROR_CODE_40 = 40
    const val ERROR_CODE_50 = 50
    const val ERROR_CODE_102 = 102
    const val ERROR_CODE_5068 = 5068
    /**
     * Despite its name, this holds -1, the same as ERROR_CODE_1 in PaymentErrorCodes.
     */
    const val ERROR_CODE_1 = -1
}
