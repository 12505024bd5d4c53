package com.tordedor.domain.sms.usecases

/**
 * Returned when the server rejects the phone number of the sending SMS request (HTTP 400).
 */
object SendSmsShortSignUpIncorrectPhoneResponse : SendSmsShortSignUpResponse()
