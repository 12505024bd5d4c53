package com.tordedor.domain.sms.usecases

/**
 * Response returned when request for password restoration requires additional user data.
 */
object VerifySmsRestorePasswordNeedMoreData : VerifySmsRestorePasswordResponse()
