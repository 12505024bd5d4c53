package com.tordedor.domain.sms.usecases

/**
 * Returned when the SMS was sent successfully.
 */
object SendSmsRestorePasswordSuccess: SendSmsRestorePasswordResponse()
