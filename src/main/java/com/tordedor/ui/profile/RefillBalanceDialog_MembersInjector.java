/*
 * Fills the two @Inject fields of a RefillBalanceDialog from providers passed to create.
 * injectMembers asks each provider for a value on every call, writing presenter before
 * accountManager. A null dialog is rejected with NullPointerException. Null providers are caught
 * only by the asserts, which run only when assertions are enabled.
 */
package com.tordedor.ui.profile;

import com.tordedor.mvp.presenter.deposit.MakeDepositPresenter;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefillBalanceDialog_MembersInjector implements MembersInjector<RefillBalanceDialog> {
  private final Provider<MakeDepositPresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private RefillBalanceDialog_MembersInjector(
      Provider<MakeDepositPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<RefillBalanceDialog> create(
      Provider<MakeDepositPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RefillBalanceDialog_MembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(RefillBalanceDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on each injection, so whether repeated injections share instances depends
    // on the providers.
    instance.presenter = presenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

}
