package com.tordedor.domain.sms.usecases

/**
 * Common error with server.
 */
object SendSmsShortSignUpCommonError : SendSmsShortSignUpResponse()
