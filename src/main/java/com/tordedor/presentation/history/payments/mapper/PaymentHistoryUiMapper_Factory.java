/*
 * Supplies PaymentHistoryUiMapper objects that need only a Context. The provider is stored at
 * construction, and each get() call resolves it through provideInstance and constructs a new
 * mapper. newPaymentHistoryUiMapper builds one from a Context already in hand.
 */
package com.tordedor.presentation.history.payments.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryUiMapper_Factory implements Factory<PaymentHistoryUiMapper> {
  public final Provider<Context> contextProvider;

  public PaymentHistoryUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentHistoryUiMapper get() {
    return provideInstance(contextProvider);
  }

  public static PaymentHistoryUiMapper_Factory create(Provider<Context> contextProvider) {
    return new PaymentHistoryUiMapper_Factory(contextProvider);
  }

  /**
   * If the Context provider throws, the exception passes through and no mapper is created.
   */
  public static PaymentHistoryUiMapper provideInstance(Provider<Context> contextProvider) {
    return new PaymentHistoryUiMapper(contextProvider.get());
  }

  public static PaymentHistoryUiMapper newPaymentHistoryUiMapper(Context context) {
    return new PaymentHistoryUiMapper(context);
  }
}
