/*
 * Builds a GetLastLoginDataUseCase from a single AccountManager provider: create wraps the
 * provider, get delegates to provideInstance, and newGetLastLoginDataUseCase takes an
 * AccountManager that is already resolved.
 */
package com.tordedor.domain.profile.authenticated.lastlogin;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastLoginDataUseCase_Factory implements Factory<GetLastLoginDataUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public GetLastLoginDataUseCase_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GetLastLoginDataUseCase get() {
    return provideInstance(accountManagerProvider);
  }

  public static GetLastLoginDataUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new GetLastLoginDataUseCase_Factory(accountManagerProvider);
  }

  public static GetLastLoginDataUseCase newGetLastLoginDataUseCase(
      AccountManager accountManager) {
    return new GetLastLoginDataUseCase(accountManager);
  }

  public static GetLastLoginDataUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider) {
    // The provider is asked for an AccountManager on each call, not when the factory is built, so
    // every get yields a new use case holding whatever the provider returns at that moment.
    return new GetLastLoginDataUseCase(accountManagerProvider.get());
  }
}
