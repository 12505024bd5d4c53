package com.tordedor.domain.sms.usecases

/**
 * Returned when SMS code is incorrect, wrong or expired.
 */
object VerifySmsRestorePasswordPhoneSmsExpired : VerifySmsRestorePasswordResponse()
