/*
 * Builds SubscribeOnDetailedBalanceInfoUseCase objects from two injected providers, one for the
 * account manager and one for schedulers. The factory instance keeps the providers, and each get()
 * hands them to the static provideInstance, which resolves both and calls the constructor.
 * newSubscribeOnDetailedBalanceInfoUseCase skips the providers and takes objects the caller
 * already has.
 */
package com.tordedor.domain.balance;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnDetailedBalanceInfoUseCase_Factory implements Factory<SubscribeOnDetailedBalanceInfoUseCase> {
  /**
   * Kept unresolved, so building the factory creates no account manager; get() is called on it
   * only when a use case is built.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnDetailedBalanceInfoUseCase_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnDetailedBalanceInfoUseCase get() {
    // Each call builds a new object, so three calls resolve both providers three times and return
    // three distinct use cases.
    return provideInstance(accountManagerProvider, schedulersProvider);
  }

  public static SubscribeOnDetailedBalanceInfoUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnDetailedBalanceInfoUseCase_Factory(accountManagerProvider, schedulersProvider);
  }

  public static SubscribeOnDetailedBalanceInfoUseCase newSubscribeOnDetailedBalanceInfoUseCase(
      AccountManager accountManager, SchedulersProvider schedulersProvider) {
    return new SubscribeOnDetailedBalanceInfoUseCase(accountManager, schedulersProvider);
  }

  public static SubscribeOnDetailedBalanceInfoUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnDetailedBalanceInfoUseCase(accountManagerProvider.get(), schedulersProvider.get());
  }
}
