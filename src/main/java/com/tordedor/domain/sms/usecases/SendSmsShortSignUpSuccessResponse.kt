package com.tordedor.domain.sms.usecases

/**
 * Represents data that is returned with successful response by server.
 */
data class SendSmsShortSignUpSuccessResponse(val time: Int) : SendSmsShortSignUpResponse()
