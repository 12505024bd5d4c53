/*
 * Builds an UpdateBalanceVisibilityUseCase for Dagger from a single AccountManager provider. The
 * provider is resolved only when get() is called, and each call constructs a new use case.
 */
package com.tordedor.presentation.balance;

import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBalanceVisibilityUseCase_Factory implements Factory<UpdateBalanceVisibilityUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public UpdateBalanceVisibilityUseCase_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public UpdateBalanceVisibilityUseCase get() {
    // Reads the provider at call time, so each use case gets whatever AccountManager the provider
    // returns then.
    return provideInstance(accountManagerProvider);
  }

  public static UpdateBalanceVisibilityUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider) {
    return new UpdateBalanceVisibilityUseCase(accountManagerProvider.get());
  }

  public static UpdateBalanceVisibilityUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new UpdateBalanceVisibilityUseCase_Factory(accountManagerProvider);
  }

  /**
   * Skips the provider and uses an AccountManager the caller already holds.
   */
  public static UpdateBalanceVisibilityUseCase newUpdateBalanceVisibilityUseCase(
      AccountManager accountManager) {
    return new UpdateBalanceVisibilityUseCase(accountManager);
  }
}
