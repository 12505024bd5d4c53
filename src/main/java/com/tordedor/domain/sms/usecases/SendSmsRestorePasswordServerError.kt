package com.tordedor.domain.sms.usecases

/**
 * Returned when the server answers with an unexpected response code.
 */
object SendSmsRestorePasswordServerError: SendSmsRestorePasswordResponse()
