package com.tordedor.domain.sms.usecases

/**
 * Returned if provided data is wrong.
 */
object VerifySmsRestorePasswordWrongData : VerifySmsRestorePasswordResponse()
