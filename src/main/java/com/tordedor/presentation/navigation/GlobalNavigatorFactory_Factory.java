/*
 * Supplies GlobalNavigatorFactory objects by keeping ten dependency providers and resolving all of
 * them into a new GlobalNavigatorFactory each time one is requested. The constructor and create
 * only store the providers, get() hands them to the static provideInstance, which calls each
 * provider once and invokes the constructor, and newGlobalNavigatorFactory builds the same object
 * from ready-made dependencies. No result is cached here, so two get() calls return two distinct
 * GlobalNavigatorFactory objects, whatever their providers return.
 */
package com.tordedor.presentation.navigation;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.account.AuthenticationPublisher;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase;
import com.tordedor.domain.notifications.NotificationByUserActionManager;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalNavigatorFactory_Factory implements Factory<GlobalNavigatorFactory> {
  /**
   * Ten final provider fields, one per GlobalNavigatorFactory constructor parameter, fixed for the
   * lifetime of this factory.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider;

  public final Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider;

  /**
   * The discovery path and discovery service use cases come from two separate providers and are
   * passed as two separate constructor arguments, so each keeps its own binding.
   */
  public final Provider<GetTvGamesDiscoveryServiceUseCase>
      getTvGamesDiscoveryServiceUseCaseProvider;

  public final Provider<AuthenticationPublisher> authenticationPublisherProvider;

  /**
   * Last in every argument list, matching its position in the GlobalNavigatorFactory constructor.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only records the providers; none is called here, so a failing or null provider is not detected
   * until get() runs.
   */
  public GlobalNavigatorFactory_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider,
      Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider,
      Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider,
      Provider<AuthenticationPublisher> authenticationPublisherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Each assignment pairs a field with the parameter of the same name; all ten must be present
    // for the final fields to compile.
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.notificationByUserActionManagerProvider = notificationByUserActionManagerProvider;
    this.getTvGamesDiscoveryPathUseCaseProvider = getTvGamesDiscoveryPathUseCaseProvider;
    this.getTvGamesDiscoveryServiceUseCaseProvider = getTvGamesDiscoveryServiceUseCaseProvider;
    this.authenticationPublisherProvider = authenticationPublisherProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Delegates to provideInstance so that resolution is written once and shared between this
   * instance method and static callers.
   */
  @Override
  public GlobalNavigatorFactory get() {
    return provideInstance(
        accountManagerProvider,
        sharedPreferencesRepositoryProvider,
        analyticsEventsManagerProvider,
        configRepositoryProvider,
        remoteConfigRepositoryProvider,
        notificationByUserActionManagerProvider,
        getTvGamesDiscoveryPathUseCaseProvider,
        getTvGamesDiscoveryServiceUseCaseProvider,
        authenticationPublisherProvider,
        schedulersProvider);
  }

  /**
   * Wraps the providers in a new factory without resolving any of them; the returned object can be
   * called any number of times through get().
   */
  public static GlobalNavigatorFactory_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider,
      Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider,
      Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider,
      Provider<AuthenticationPublisher> authenticationPublisherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GlobalNavigatorFactory_Factory(
        accountManagerProvider,
        sharedPreferencesRepositoryProvider,
        analyticsEventsManagerProvider,
        configRepositoryProvider,
        remoteConfigRepositoryProvider,
        notificationByUserActionManagerProvider,
        getTvGamesDiscoveryPathUseCaseProvider,
        getTvGamesDiscoveryServiceUseCaseProvider,
        authenticationPublisherProvider,
        schedulersProvider);
  }

  /**
   * Calls get() on each of the ten providers exactly once per invocation and returns a newly
   * constructed GlobalNavigatorFactory; scoping, if any, is decided by the providers, not here.
   */
  public static GlobalNavigatorFactory provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider,
      Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider,
      Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider,
      Provider<AuthenticationPublisher> authenticationPublisherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Arguments are evaluated left to right, so an exception from an early provider prevents the
    // later providers from being asked at all.
    return new GlobalNavigatorFactory(
        accountManagerProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        analyticsEventsManagerProvider.get(),
        configRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get(),
        notificationByUserActionManagerProvider.get(),
        getTvGamesDiscoveryPathUseCaseProvider.get(),
        getTvGamesDiscoveryServiceUseCaseProvider.get(),
        authenticationPublisherProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Direct construction path that bypasses providers; every argument is passed through unchanged,
   * nulls included.
   */
  public static GlobalNavigatorFactory newGlobalNavigatorFactory(
      AccountManager accountManager,
      SharedPreferencesRepository sharedPreferencesRepository,
      AnalyticsEventsManager analyticsEventsManager,
      ConfigRepository configRepository,
      RemoteConfigRepository remoteConfigRepository,
      NotificationByUserActionManager notificationByUserActionManager,
      GetTvGamesDiscoveryPathUseCase getTvGamesDiscoveryPathUseCase,
      GetTvGamesDiscoveryServiceUseCase getTvGamesDiscoveryServiceUseCase,
      AuthenticationPublisher authenticationPublisher,
      SchedulersProvider schedulersProvider) {
    // Same argument order as provideInstance, which must mirror the GlobalNavigatorFactory
    // constructor's parameter order.
    return new GlobalNavigatorFactory(
        accountManager,
        sharedPreferencesRepository,
        analyticsEventsManager,
        configRepository,
        remoteConfigRepository,
        notificationByUserActionManager,
        getTvGamesDiscoveryPathUseCase,
        getTvGamesDiscoveryServiceUseCase,
        authenticationPublisher,
        schedulersProvider);
  }
}
