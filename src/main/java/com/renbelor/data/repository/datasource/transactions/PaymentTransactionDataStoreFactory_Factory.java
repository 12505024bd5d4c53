/*
 * Dagger factory for PaymentTransactionDataStoreFactory that takes a Context and a
 * PaymentTransactionCache from their providers, passes them to the constructor, then runs the
 * members injector to set the account manager. A new factory object is made on every get call, but
 * whether its cache is shared depends on how the cache provider is scoped.
 */
package com.renbelor.data.repository.datasource.transactions;

import android.content.Context;

import com.renbelor.data.cache.history.PaymentTransactionCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTransactionDataStoreFactory_Factory
    implements Factory<PaymentTransactionDataStoreFactory> {
  private final MembersInjector<PaymentTransactionDataStoreFactory>
      paymentTransactionDataStoreFactoryMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentTransactionCache> transactionCacheProvider;

  public PaymentTransactionDataStoreFactory_Factory(
      MembersInjector<PaymentTransactionDataStoreFactory>
          paymentTransactionDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentTransactionCache> transactionCacheProvider) {
    // Null providers are caught here only when Java assertions are enabled; otherwise a null
    // surfaces later, in get.
    assert paymentTransactionDataStoreFactoryMembersInjector != null;
    this.paymentTransactionDataStoreFactoryMembersInjector =
        paymentTransactionDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert transactionCacheProvider != null;
    this.transactionCacheProvider = transactionCacheProvider;
  }

  @Override
  public PaymentTransactionDataStoreFactory get() {
    PaymentTransactionDataStoreFactory instance = new PaymentTransactionDataStoreFactory(
        contextProvider.get(), transactionCacheProvider.get());
    // Must run after construction, because without it accountManager stays null and the cloud path
    // would throw a NullPointerException.
    paymentTransactionDataStoreFactoryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PaymentTransactionDataStoreFactory> create(
      MembersInjector<PaymentTransactionDataStoreFactory>
          paymentTransactionDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentTransactionCache> transactionCacheProvider) {
    return new PaymentTransactionDataStoreFactory_Factory(
        paymentTransactionDataStoreFactoryMembersInjector,
        contextProvider,
        transactionCacheProvider);
  }
}
