package com.tordedor.domain.sms.usecases

/**
 * Returned when user is blocked from Login flow.
 */
object SendSmsRestorePasswordBlockedLoginError: SendSmsRestorePasswordResponse()
