/*
 * Produces a PaymentTransactionCache on request. It obtains a PaymentTransactionCacheImpl from its
 * provider and returns it through PaymentHistoryModule.providePaymentTransactionCache as the
 * interface type.
 */
package com.tordedor.di.module.history;

import com.renbelor.data.cache.history.PaymentTransactionCache;
import com.renbelor.data.cache.history.PaymentTransactionCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentHistoryModule_ProvideTransactionsCacheFactory
    implements Factory<PaymentTransactionCache> {
  private final PaymentHistoryModule module;

  private final Provider<PaymentTransactionCacheImpl> paymentTransactionCacheImplProvider;

  private PaymentHistoryModule_ProvideTransactionsCacheFactory(
      PaymentHistoryModule module,
      Provider<PaymentTransactionCacheImpl> paymentTransactionCacheImplProvider) {
    assert module != null;
    this.module = module;
    assert paymentTransactionCacheImplProvider != null;
    this.paymentTransactionCacheImplProvider = paymentTransactionCacheImplProvider;
  }

  @Override
  public PaymentTransactionCache get() {
    // Whether callers share one cache depends on the provider, because this factory asks it afresh
    // on each call. A null from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        PaymentHistoryModule.providePaymentTransactionCache(paymentTransactionCacheImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is stored but does not affect the cache, since the module method is static and
   * ignores transactionKind.
   */
  public static Factory<PaymentTransactionCache> create(
      PaymentHistoryModule module,
      Provider<PaymentTransactionCacheImpl> paymentTransactionCacheImplProvider) {
    return new PaymentHistoryModule_ProvideTransactionsCacheFactory(module, paymentTransactionCacheImplProvider);
  }
}
