/*
 * Pulls a numeric one-time code of a given length out of SMS text by scanning for consecutive
 * digits.
 */
package com.tordedor.domain.sms

import javax.inject.Inject

class OtpCodeParser @Inject constructor() {
    // Returns the first run of exactly digitsCount consecutive digits in the body
    fun getOtpFromString(body: String?, digitsCount: Int): String? {
        if (body == null) return null
        val code = StringBuilder(digitsCount)
        var codeFound = 0
        var index = 0
        val array = body.toCharArray()
        while (index < array.size) {
            val ch = array[index++]
            if (Character.isDigit(ch)) {
                codeFound++
                code.append(ch)
                // Stopping at the count means a longer run yields only its first digitsCount
                // digits, so "1234567" with 6 gives "123456".
                if (codeFound == digitsCount) break
            } else {
                code.clear()
                codeFound = 0
            }
        }
        // A shorter trailing run fails the length check, as "ab123" with 6 does. A digitsCount of
        // 0 also gives null.
        return if (codeFound == 0 || code.length != digitsCount) null else code.toString()
    }
}
