/*
 * Yields a PaymentTransactionRepository on request. It takes a PaymentTransactionDataRepository
 * from its provider and returns it through the module's static method, and a null result raises a
 * NullPointerException.
 */
package com.tordedor.di.module.history;

import com.renbelor.data.repository.transactions.PaymentTransactionDataRepository;
import com.renbelor.domain.repository.transactions.PaymentTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentHistoryModule_ProvidePaymentTransactionRepositoryFactory
    implements Factory<PaymentTransactionRepository> {
  private final PaymentHistoryModule module;

  private final Provider<PaymentTransactionDataRepository> paymentTransactionDataRepositoryProvider;

  /**
   * Stores the module and the provider after assert-only null checks. The module is not consulted
   * later, because the repository method is static and does not depend on transactionKind.
   */
  private PaymentHistoryModule_ProvidePaymentTransactionRepositoryFactory(
      PaymentHistoryModule module,
      Provider<PaymentTransactionDataRepository>
          paymentTransactionDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert paymentTransactionDataRepositoryProvider != null;
    this.paymentTransactionDataRepositoryProvider = paymentTransactionDataRepositoryProvider;
  }

  @Override
  public PaymentTransactionRepository get() {
    // The provider is asked again on every call. Sharing of the repository across injections is
    // therefore decided by that provider, not by this factory.
    return Preconditions.checkNotNull(
        PaymentHistoryModule.providePaymentTransactionRepository(
            paymentTransactionDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static Factory<PaymentTransactionRepository> create(
      PaymentHistoryModule module,
      Provider<PaymentTransactionDataRepository> paymentTransactionDataRepositoryProvider) {
    return new PaymentHistoryModule_ProvidePaymentTransactionRepositoryFactory(
        module, paymentTransactionDataRepositoryProvider);
  }
}
