package com.tordedor.domain.sms.usecases

/**
 * Response that is returned when user is not logged in.
 */
object SendSmsShortSignUpAuthenticationError : SendSmsShortSignUpResponse()
