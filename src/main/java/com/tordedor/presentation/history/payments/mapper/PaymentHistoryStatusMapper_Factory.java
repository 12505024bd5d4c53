/*
 * Supplies PaymentHistoryStatusMapper objects built from an Android Context. get() and
 * provideInstance take the Context from the stored provider and construct a new mapper on each
 * call. newPaymentHistoryStatusMapper accepts a Context the caller already has.
 */
package com.tordedor.presentation.history.payments.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryStatusMapper_Factory implements Factory<PaymentHistoryStatusMapper> {
  /**
   * Holding the provider rather than a Context puts off resolving the Context until get() runs.
   */
  public final Provider<Context> contextProvider;

  public PaymentHistoryStatusMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentHistoryStatusMapper get() {
    return provideInstance(contextProvider);
  }

  public static PaymentHistoryStatusMapper_Factory create(Provider<Context> contextProvider) {
    return new PaymentHistoryStatusMapper_Factory(contextProvider);
  }

  public static PaymentHistoryStatusMapper provideInstance(Provider<Context> contextProvider) {
    return new PaymentHistoryStatusMapper(contextProvider.get());
  }

  public static PaymentHistoryStatusMapper newPaymentHistoryStatusMapper(Context context) {
    return new PaymentHistoryStatusMapper(context);
  }
}
