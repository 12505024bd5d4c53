package com.tordedor.domain.sms.usecases

/**
 * Encapsulation for possible response returned when [ShortSingUpVerifyPhoneUseCase] finished its execution.
 */
sealed class ShortSingUpVerifyPhoneResponse
