/*
 * Creates LaunchScreenPresenter objects from eleven dependencies: remote config, scheduling,
 * authentication, the account manager, shared preferences, an Android Context, local config, two
 * module setup use cases, analytics and tokens. One Provider per dependency is stored at
 * construction, and nothing is resolved before get(). get() forwards all eleven to
 * provideInstance, which resolves each and calls the presenter constructor in a fixed order.
 * newLaunchScreenPresenter performs the same construction from objects the caller already holds.
 */
package com.tordedor.presentation.launch;

import android.content.Context;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.TokenRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.nonauthenticated.AuthService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase;
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchScreenPresenter_Factory implements Factory<LaunchScreenPresenter> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Despite the name, this is a Provider<SchedulersProvider>: its get() yields the
   * SchedulersProvider object that the presenter receives.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * The presenter receives whatever Context this provider yields at the moment get() runs for that
   * presenter.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider;

  public final Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * This order is the one used in create, provideInstance and the presenter constructor. All
   * eleven parameter types are distinct, so a swapped pair fails to compile rather than mixing up
   * dependencies.
   */
  public LaunchScreenPresenter_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.authServiceProvider = authServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.legacyInitAmsModuleUseCaseProvider = legacyInitAmsModuleUseCaseProvider;
    this.updateNetworkModuleUseCaseProvider = updateNetworkModuleUseCaseProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public LaunchScreenPresenter get() {
    // The stored providers are passed through unchanged, so each get() builds a new presenter from
    // freshly requested dependencies.
    return provideInstance(remoteConfigRepositoryProvider, schedulersProvider, authServiceProvider, accountManagerProvider, sharedPreferencesRepositoryProvider, contextProvider, configRepositoryProvider, legacyInitAmsModuleUseCaseProvider, updateNetworkModuleUseCaseProvider, analyticsEventsManagerProvider, tokenRepositoryProvider);
  }

  /**
   * This static method creates the factory itself; it stores the eleven providers and resolves
   * none of them.
   */
  public static LaunchScreenPresenter_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new LaunchScreenPresenter_Factory(remoteConfigRepositoryProvider, schedulersProvider, authServiceProvider, accountManagerProvider, sharedPreferencesRepositoryProvider, contextProvider, configRepositoryProvider, legacyInitAmsModuleUseCaseProvider, updateNetworkModuleUseCaseProvider, analyticsEventsManagerProvider, tokenRepositoryProvider);
  }

  public static LaunchScreenPresenter provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    // The eleven get() calls run left to right, remote config first and the token repository last,
    // before the constructor runs. An exception from any provider propagates, and no presenter is
    // created.
    return new LaunchScreenPresenter(remoteConfigRepositoryProvider.get(), schedulersProvider.get(), authServiceProvider.get(), accountManagerProvider.get(), sharedPreferencesRepositoryProvider.get(), contextProvider.get(), configRepositoryProvider.get(), legacyInitAmsModuleUseCaseProvider.get(), updateNetworkModuleUseCaseProvider.get(), analyticsEventsManagerProvider.get(), tokenRepositoryProvider.get());
  }

  /**
   * This is a direct constructor call with no providers involved, so the caller chooses every
   * instance the presenter receives.
   */
  public static LaunchScreenPresenter newLaunchScreenPresenter(
      RemoteConfigRepository remoteConfigRepository, SchedulersProvider schedulersProvider,
      AuthService authService, AccountManager accountManager,
      SharedPreferencesRepository sharedPreferencesRepository, Context context,
      ConfigRepository configRepository, LegacyInitAmsModuleUseCase legacyInitAmsModuleUseCase,
      UpdateNetworkModuleUseCase updateNetworkModuleUseCase,
      AnalyticsEventsManager analyticsEventsManager, TokenRepository tokenRepository) {
    return new LaunchScreenPresenter(remoteConfigRepository, schedulersProvider, authService, accountManager, sharedPreferencesRepository, context, configRepository, legacyInitAmsModuleUseCase, updateNetworkModuleUseCase, analyticsEventsManager, tokenRepository);
  }
}
