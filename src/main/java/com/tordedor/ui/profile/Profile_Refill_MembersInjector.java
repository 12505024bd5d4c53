/*
 * Fills a Profile_Refill's accountManager field from a provider, the step the fragment's onCreate
 * needs before onViewCreated uses the field. A null instance throws NullPointerException.
 */
package com.tordedor.ui.profile;

import com.renbelor.mvp.model.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Profile_Refill_MembersInjector implements MembersInjector<Profile_Refill> {
  private final Provider<AccountManager> accountManagerProvider;

  private Profile_Refill_MembersInjector(Provider<AccountManager> accountManagerProvider) {  
    // This check runs only when Java assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<Profile_Refill> create(Provider<AccountManager> accountManagerProvider) {  
      return new Profile_Refill_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(Profile_Refill instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one manager depends on the
    // provider.
    instance.accountManager = accountManagerProvider.get();
  }
}
