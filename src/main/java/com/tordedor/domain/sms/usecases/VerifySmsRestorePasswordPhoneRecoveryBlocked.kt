package com.tordedor.domain.sms.usecases

/**
 * Returned if for some reason user is blocked.
 */
object VerifySmsRestorePasswordPhoneRecoveryBlocked : VerifySmsRestorePasswordResponse()
