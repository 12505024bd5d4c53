/*
 * SendSmsEvent carrying a phone number, empty by default; codes are six digits.
 */
package com.tordedor.domain.sms.facade

data class SendSmsShortSignUp(
    val phoneNumber: String = ""
) : SendSmsEvent()
