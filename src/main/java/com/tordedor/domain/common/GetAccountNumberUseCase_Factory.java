/*
 * Builds GetAccountNumberUseCase objects for Dagger from a single AccountManager provider. get()
 * hands the stored provider to provideInstance, and newGetAccountNumberUseCase takes a ready
 * AccountManager instead.
 */
package com.tordedor.domain.common;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountNumberUseCase_Factory implements Factory<GetAccountNumberUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public GetAccountNumberUseCase_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GetAccountNumberUseCase get() {
    return provideInstance(accountManagerProvider);
  }

  public static GetAccountNumberUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new GetAccountNumberUseCase_Factory(accountManagerProvider);
  }

  public static GetAccountNumberUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider) {
    // The provider is asked for an AccountManager on each call, and every call constructs a new
    // use case around it.
    return new GetAccountNumberUseCase(accountManagerProvider.get());
  }

  public static GetAccountNumberUseCase newGetAccountNumberUseCase(AccountManager accountManager) {
    return new GetAccountNumberUseCase(accountManager);
  }
}
