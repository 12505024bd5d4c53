/*
 * Creates CancelPaymentUseCase objects backed by a PaymentService that is taken from the stored
 * provider when get() runs. get() delegates to provideInstance for the lookup and the
 * construction. newCancelPaymentUseCase builds the use case from a service the caller supplies.
 */
package com.tordedor.presentation.history.payments.usecase;

import com.tordedor.data.payments.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelPaymentUseCase_Factory implements Factory<CancelPaymentUseCase> {
  public final Provider<PaymentService> paymentServiceProvider;

  public CancelPaymentUseCase_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CancelPaymentUseCase get() {
    return provideInstance(paymentServiceProvider);
  }

  public static CancelPaymentUseCase_Factory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new CancelPaymentUseCase_Factory(paymentServiceProvider);
  }

  public static CancelPaymentUseCase provideInstance(
      Provider<PaymentService> paymentServiceProvider) {
    // Each call makes one provider lookup and creates one new use case.
    return new CancelPaymentUseCase(paymentServiceProvider.get());
  }

  public static CancelPaymentUseCase newCancelPaymentUseCase(PaymentService paymentService) {
    return new CancelPaymentUseCase(paymentService);
  }
}
