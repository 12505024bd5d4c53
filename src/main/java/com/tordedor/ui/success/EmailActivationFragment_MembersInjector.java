/*
 * Sets EmailActivationFragment's accountManager field from a Dagger Provider. create is the only
 * way to build this injector, because the constructor is private. injectMembers rejects a null
 * fragment with NullPointerException and otherwise asks the provider for a value on each call.
 */
package com.tordedor.ui.success;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivationFragment_MembersInjector
    implements MembersInjector<EmailActivationFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private EmailActivationFragment_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider fails later,
    // inside injectMembers.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<EmailActivationFragment> create(
      Provider<AccountManager> accountManagerProvider) {
    return new EmailActivationFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(EmailActivationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }
}
