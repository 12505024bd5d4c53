/*
 * Injects CalculatedBetsFragment's presenter and accountManager fields from their Dagger
 * providers. create is the only way to build an injector, and injectMembers asks each provider for
 * a value on every call, so what a fragment receives depends on the providers' scope.
 */
package com.tordedor.ui.main.bets;

import com.tordedor.mvp.presenter.history.CalculatedBetsPresenter;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatedBetsFragment_MembersInjector
    implements MembersInjector<CalculatedBetsFragment> {
  private final Provider<CalculatedBetsPresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private CalculatedBetsFragment_MembersInjector(
      Provider<CalculatedBetsPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<CalculatedBetsFragment> create(
      Provider<CalculatedBetsPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CalculatedBetsFragment_MembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(CalculatedBetsFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
