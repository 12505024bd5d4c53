package com.tordedor.presentation.history.payments.usecase

import com.tordedor.data.payments.PaymentService
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Asks the server to cancel a pending payment request.
 */
class CancelPaymentUseCase @Inject constructor(private val paymentService: PaymentService) {

    operator fun invoke(id: String): Completable = paymentService.cancelPay(id)
}
