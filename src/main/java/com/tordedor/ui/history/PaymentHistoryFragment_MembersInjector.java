/*
 * Holds two providers and, on injectMembers, writes their values into the fragment's
 * package-visible fields. create is the only way to build one.
 */
package com.tordedor.ui.history;

import com.tordedor.mvp.presenter.history.PaymentHistoryPresenter;
import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter and accountManager on the fragment. Each injection takes a new get() from its
 * provider, so scoping depends on the providers.
 */
public final class PaymentHistoryFragment_MembersInjector
    implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<PaymentHistoryPresenter> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private PaymentHistoryFragment_MembersInjector(
      Provider<PaymentHistoryPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // assert checks only when the runtime enables assertions; otherwise a null provider is stored
    // and fails with a NullPointerException at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<PaymentHistoryPresenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PaymentHistoryFragment_MembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // A null fragment is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
