package com.tordedor.domain.sms.usecases

/**
 * Returned when data is correct and phone number can be used for Password restoring process.
 */
object VerifySmsRestorePasswordPhoneVerified : VerifySmsRestorePasswordResponse()
