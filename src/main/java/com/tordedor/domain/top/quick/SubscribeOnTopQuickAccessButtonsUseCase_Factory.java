/*
 * Creates SubscribeOnTopQuickAccessButtonsUseCase objects from providers of a
 * QuickAccessButtonsListConstructor, an AccountManager and remote config. get() goes through the
 * static provideInstance, which resolves the three providers at call time and constructs a new use
 * case. newSubscribeOnTopQuickAccessButtonsUseCase takes the dependencies already resolved. It
 * sits at the end of a chain in which QuickAccessButtonsListConstructor_Factory can supply the
 * list constructor.
 */
package com.tordedor.domain.top.quick;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopQuickAccessButtonsUseCase_Factory implements Factory<SubscribeOnTopQuickAccessButtonsUseCase> {
  public final Provider<QuickAccessButtonsListConstructor> quickAccessButtonsListConstructorProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Stores the three providers without validation; a null one fails with a NullPointerException
   * only when get() runs.
   */
  public SubscribeOnTopQuickAccessButtonsUseCase_Factory(
      Provider<QuickAccessButtonsListConstructor> quickAccessButtonsListConstructorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.quickAccessButtonsListConstructorProvider = quickAccessButtonsListConstructorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SubscribeOnTopQuickAccessButtonsUseCase get() {
    return provideInstance(quickAccessButtonsListConstructorProvider, accountManagerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor that returns a new factory each call.
   */
  public static SubscribeOnTopQuickAccessButtonsUseCase_Factory create(
      Provider<QuickAccessButtonsListConstructor> quickAccessButtonsListConstructorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SubscribeOnTopQuickAccessButtonsUseCase_Factory(quickAccessButtonsListConstructorProvider, accountManagerProvider, remoteConfigRepositoryProvider);
  }

  public static SubscribeOnTopQuickAccessButtonsUseCase newSubscribeOnTopQuickAccessButtonsUseCase(
      QuickAccessButtonsListConstructor quickAccessButtonsListConstructor,
      AccountManager accountManager, RemoteConfigRepository remoteConfigRepository) {
    return new SubscribeOnTopQuickAccessButtonsUseCase(quickAccessButtonsListConstructor, accountManager, remoteConfigRepository);
  }

  public static SubscribeOnTopQuickAccessButtonsUseCase provideInstance(
      Provider<QuickAccessButtonsListConstructor> quickAccessButtonsListConstructorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // The list constructor resolves first. If its provider is a
    // QuickAccessButtonsListConstructor_Factory, its four lookups, including a new image mapper,
    // all finish before the account manager and remote config providers are asked.
    return new SubscribeOnTopQuickAccessButtonsUseCase(quickAccessButtonsListConstructorProvider.get(), accountManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }
}
