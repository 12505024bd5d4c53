package com.tordedor.domain.sms.usecases

/**
 * This response is returned when some error happened, for example there is not internet connection.
 */
object VerifySmsRestorePasswordPhoneCommonError : VerifySmsRestorePasswordResponse()
