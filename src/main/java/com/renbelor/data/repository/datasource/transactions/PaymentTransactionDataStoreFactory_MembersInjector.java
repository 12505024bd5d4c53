/*
 * Dagger members injector that fills the accountManager field of a
 * PaymentTransactionDataStoreFactory after its constructor has run, drawing the value from a
 * provider.
 */
package com.renbelor.data.repository.datasource.transactions;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTransactionDataStoreFactory_MembersInjector
    implements MembersInjector<PaymentTransactionDataStoreFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  public PaymentTransactionDataStoreFactory_MembersInjector(
      Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(PaymentTransactionDataStoreFactory instance) {
    // A null target is rejected with a NullPointerException rather than silently ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only accountManager is set here, since the context and cache arrive through the constructor
    // instead.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<PaymentTransactionDataStoreFactory> create(
      Provider<AccountManager> accountManagerProvider) {
    return new PaymentTransactionDataStoreFactory_MembersInjector(accountManagerProvider);
  }

  /**
   * Static helper that sets the same field, for callers holding only a provider.
   */
  public static void injectAccountManager(
      PaymentTransactionDataStoreFactory instance,
      Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
