/*
 * Sets a BaseActivity's accountManager from a provider. create builds the injector, and each
 * injectMembers call fetches one AccountManager and rejects a null activity.
 */
package com.tordedor.ui.common;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  private BaseActivity_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider would fail at get()
    // during injection.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public final void injectMembers(final BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<BaseActivity> create(Provider<AccountManager> accountManagerProvider) {
    return new BaseActivity_MembersInjector(accountManagerProvider);
  }
}
