/*
 * Builds SubscribeOnGoldenStatusUseCase from an AccountManager provider and a SchedulersProvider
 * provider. get() resolves both through provideInstance and returns a new use case on each call,
 * while newSubscribeOnGoldenStatusUseCase accepts instances that are already resolved.
 */
package com.tordedor.domain.profile.usecases;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnGoldenStatusUseCase_Factory implements Factory<SubscribeOnGoldenStatusUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Holds a Provider<SchedulersProvider>, and provideInstance calls get() on it to obtain the
   * SchedulersProvider handed to the use case.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnGoldenStatusUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnGoldenStatusUseCase get() {
    return provideInstance(accountManagerProvider, schedulersProvider);
  }

  public static SubscribeOnGoldenStatusUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnGoldenStatusUseCase_Factory(accountManagerProvider, schedulersProvider);
  }

  public static SubscribeOnGoldenStatusUseCase newSubscribeOnGoldenStatusUseCase(
      AccountManager accountManager, SchedulersProvider schedulersProvider) {
    return new SubscribeOnGoldenStatusUseCase(accountManager, schedulersProvider);
  }

  public static SubscribeOnGoldenStatusUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Following argument order, the account manager is resolved before the schedulers, and if
    // either provider throws, construction does not happen.
    return new SubscribeOnGoldenStatusUseCase(accountManagerProvider.get(), schedulersProvider.get());
  }
}
