/*
 * Dagger members injector that writes the package-visible accountManager field of a
 * QuickBetDataStoreFactory directly from a provider, which is why that field cannot be private.
 */
package com.renbelor.data.repository.datasource.betslip;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickBetDataStoreFactory_MembersInjector
    implements MembersInjector<QuickBetDataStoreFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  public QuickBetDataStoreFactory_MembersInjector(
      Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(QuickBetDataStoreFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so whether instances share one account manager
    // depends on how the provider is scoped.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<QuickBetDataStoreFactory> create(
      Provider<AccountManager> accountManagerProvider) {
    return new QuickBetDataStoreFactory_MembersInjector(accountManagerProvider);
  }

  /**
   * Static variant that sets the same field without an injector instance.
   */
  public static void injectAccountManager(
      QuickBetDataStoreFactory instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
