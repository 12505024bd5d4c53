/*
 * Holds stateless checks for email, game number and phone number input, each answering false for
 * empty or unparseable text.
 */
package tech.pm.apm.core.utils

import android.text.TextUtils
import android.util.Patterns

object StringUtils {
    /**
     * Validates email address
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) false else Patterns.EMAIL_ADDRESS.matcher(target.toString().trim()).matches()
    }

    /**
     * Checks if game number is valid
     */
    fun isValidGameNumber(number: String): Boolean {
        return try {
            // toLong accepts signs and leading zeros, e.g. "007" parses to 7, while blanks,
            // letters or values beyond Long range throw and yield false.
            number.toLong().toString().length < 64
        } catch (ex: NumberFormatException) {
            false
        }
    }

    /**
     * Phone number format check
     */
    fun isValidPhoneNumber(phoneNumber: String, maxLength: Int): Boolean {
        // Plus signs become spaces before trimming, so "+1234567890" counts as ten characters and
        // meets the minimum.
        val phoneNumberWithoutSign = phoneNumber.replace('+', ' ').trim()
        return when {
            TextUtils.isEmpty(phoneNumberWithoutSign) -> false
            phoneNumberWithoutSign.length < 10 -> false
            phoneNumberWithoutSign.length > maxLength -> false
            else -> true
        }
    }
}
