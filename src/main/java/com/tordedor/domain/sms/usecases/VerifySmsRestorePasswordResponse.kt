package com.tordedor.domain.sms.usecases

/**
 * Response that is returned when [VerifySmsRestorePasswordUseCase] finished its execution.
 */
sealed class VerifySmsRestorePasswordResponse
