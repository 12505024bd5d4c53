/*
 * Builds AnalyticsEventsManager instances for dependency injection from seven providers held since
 * construction. get() hands them to the static provideInstance, which resolves each one and calls
 * the constructor. create() builds a factory around the providers, and newAnalyticsEventsManager
 * takes values that are already resolved. Nothing is cached, so every get() resolves the providers
 * again and returns a new manager.
 */
package com.tordedor.utils;

import android.content.Context;

import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsEventsManager_Factory implements Factory<AnalyticsEventsManager> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<SharedPreferencesRepository> prefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalyticsRepository> firebaseRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory touches no
   * dependency and cannot fail on one.
   */
  public AnalyticsEventsManager_Factory(Provider<SharedPreferencesRepository> prefsProvider,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsRepository> firebaseRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
  }

  @Override
  public AnalyticsEventsManager get() {
    // Going through the static provideInstance means injection through this factory and direct
    // static callers build the manager the same way.
    return provideInstance(prefsProvider, contextProvider, firebaseRepositoryProvider,
        accountManagerProvider, resourcesRepositoryProvider, remoteConfigRepositoryProvider,
        getCurrencyUseCaseProvider);
  }

  public static AnalyticsEventsManager provideInstance(
      Provider<SharedPreferencesRepository> prefsProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsRepository> firebaseRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    // Calls each provider's get() once, left to right from prefs to the currency use case; a
    // provider that throws stops construction before any manager exists.
    return new AnalyticsEventsManager(prefsProvider.get(), contextProvider.get(),
        firebaseRepositoryProvider.get(), accountManagerProvider.get(),
        resourcesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(),
        getCurrencyUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared INSTANCE of the stateless factories,
   * because this one carries its providers.
   */
  public static AnalyticsEventsManager_Factory create(
      Provider<SharedPreferencesRepository> prefsProvider, Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsRepository> firebaseRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new AnalyticsEventsManager_Factory(prefsProvider, contextProvider,
        firebaseRepositoryProvider, accountManagerProvider, resourcesRepositoryProvider,
        remoteConfigRepositoryProvider, getCurrencyUseCaseProvider);
  }

  /**
   * For callers that already hold the seven dependencies: no provider is involved, and the values
   * go straight to the constructor in the same order provideInstance uses.
   */
  public static AnalyticsEventsManager newAnalyticsEventsManager(SharedPreferencesRepository prefs,
      Context context, FirebaseAnalyticsRepository firebaseRepository,
      AccountManager accountManager, ResourcesRepository resourcesRepository,
      RemoteConfigRepository remoteConfigRepository, GetCurrencyUseCase getCurrencyUseCase) {
    return new AnalyticsEventsManager(prefs, context, firebaseRepository, accountManager,
        resourcesRepository, remoteConfigRepository, getCurrencyUseCase);
  }
}
