/*
 * Creates CancelPayPresenter objects, each wired to a CancelPaymentUseCase that is taken from the
 * stored provider at the moment get() is called. get() delegates to provideInstance, which does
 * the provider lookup and the construction. create builds the factory itself, and
 * newCancelPayPresenter constructs a presenter from a use case the caller already holds.
 */
package com.tordedor.presentation.history.payments.presenter;

import com.tordedor.presentation.history.payments.usecase.CancelPaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelPayPresenter_Factory implements Factory<CancelPayPresenter> {
  public final Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

  public CancelPayPresenter_Factory(Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider) {
    this.cancelPaymentUseCaseProvider = cancelPaymentUseCaseProvider;
  }

  @Override
  public CancelPayPresenter get() {
    return provideInstance(cancelPaymentUseCaseProvider);
  }

  public static CancelPayPresenter_Factory create(
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider) {
    return new CancelPayPresenter_Factory(cancelPaymentUseCaseProvider);
  }

  public static CancelPayPresenter provideInstance(
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider) {
    // Each call builds a new presenter; nothing is cached here.
    return new CancelPayPresenter(cancelPaymentUseCaseProvider.get());
  }

  public static CancelPayPresenter newCancelPayPresenter(
      CancelPaymentUseCase cancelPaymentUseCase) {
    return new CancelPayPresenter(cancelPaymentUseCase);
  }
}
