package com.tordedor.domain.common;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SubscribeOnChangeSessionUseCase objects for Dagger from an AccountManager provider and a
 * SchedulersProvider provider. create() stores both, get() hands them to provideInstance, and
 * newSubscribeOnChangeSessionUseCase takes both dependencies already resolved.
 */
public final class SubscribeOnChangeSessionUseCase_Factory implements Factory<SubscribeOnChangeSessionUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  /**
   * Despite its name, this field is a Provider wrapping a SchedulersProvider, so get() must be
   * called on it to reach the SchedulersProvider itself.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public SubscribeOnChangeSessionUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnChangeSessionUseCase get() {
    return provideInstance(accountManagerProvider, schedulersProvider);
  }

  public static SubscribeOnChangeSessionUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnChangeSessionUseCase_Factory(accountManagerProvider, schedulersProvider);
  }

  public static SubscribeOnChangeSessionUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Account manager first, schedulers second; the argument order must match the constructor.
    // Both providers are queried on every call, and each call creates a new use case.
    return new SubscribeOnChangeSessionUseCase(accountManagerProvider.get(), schedulersProvider.get());
  }

  public static SubscribeOnChangeSessionUseCase newSubscribeOnChangeSessionUseCase(
      AccountManager accountManager, SchedulersProvider schedulersProvider) {
    return new SubscribeOnChangeSessionUseCase(accountManager, schedulersProvider);
  }
}
