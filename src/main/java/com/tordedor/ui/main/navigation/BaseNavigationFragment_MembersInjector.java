/*
 * Fills BaseNavigationFragment's accountManager field from a Provider, asking for one value on
 * each injectMembers call.
 */
package com.tordedor.ui.main.navigation;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationFragment_MembersInjector
    implements MembersInjector<BaseNavigationFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private BaseNavigationFragment_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    // This check only runs when assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<BaseNavigationFragment> create(
      Provider<AccountManager> accountManagerProvider) {
    return new BaseNavigationFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(BaseNavigationFragment instance) {
    // A null instance is rejected with an exception rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The instance gets whatever the Provider returns on this call.
    instance.accountManager = accountManagerProvider.get();
  }
}
