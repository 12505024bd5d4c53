package com.tordedor.domain.sms.usecases

/**
 * Response that is returned when [SendSmsRestorePasswordUseCase] finished its execution.
 */
sealed class SendSmsRestorePasswordResponse
