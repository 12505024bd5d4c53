/*
 * Injects RootFrameFragment's accountManager from its provider; create builds the injector and
 * injectMembers asks the provider for a value on each call.
 */
package com.tordedor.ui.main.bets;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootFrameFragment_MembersInjector
    implements MembersInjector<RootFrameFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private RootFrameFragment_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    // Checked only when assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<RootFrameFragment> create(
      Provider<AccountManager> accountManagerProvider) {
    return new RootFrameFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(RootFrameFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }
}
