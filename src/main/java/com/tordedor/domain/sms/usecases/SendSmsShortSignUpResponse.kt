package com.tordedor.domain.sms.usecases

/**
 * Encapsulation for possible response returned when [SendSmsShortSignUpUseCase] finished its execution.
 */
sealed class SendSmsShortSignUpResponse
