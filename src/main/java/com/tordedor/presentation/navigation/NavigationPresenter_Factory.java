/*
 * Supplies NavigationPresenter objects to Dagger from eleven dependency providers, building a new
 * presenter each time one is requested. Providers reach the factory through the constructor or
 * create and stay in final fields; get() passes them to the static provideInstance, which resolves
 * each once and calls the presenter constructor. newNavigationPresenter offers the same
 * construction from already-resolved objects. No presenter is cached, so repeated get() calls
 * yield separate presenters sharing only what the providers themselves share.
 */
package com.tordedor.presentation.navigation;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.common.LoginEventPublisher;
import com.tordedor.domain.common.LogoutEventPublisher;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase;
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.nonauthenticated.CheckTokenExpiredUseCase;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Eleven final provider fields follow, one for each NavigationPresenter constructor parameter
   * and in the same order.
   */
  public final Provider<Context> contextProvider;

  public final Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider;

  public final Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;

  /**
   * The same update-network-module use case type is also a dependency of CampaignContentPresenter;
   * whether both presenters get one shared object depends on how its provider is bound.
   */
  public final Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider;

  /**
   * Login and logout publishers are separate providers and separate constructor arguments, so each
   * can be bound independently.
   */
  public final Provider<LoginEventPublisher> loginEventPublisherProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<CheckTokenExpiredUseCase> checkTokenExpiredUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Keeps the providers without calling them; a null or failing provider is only noticed when
   * get() resolves it.
   */
  public NavigationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider,
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CheckTokenExpiredUseCase> checkTokenExpiredUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // All eleven final fields must be assigned here for the class to compile, which keeps the
    // field list and the constructor parameters matched.
    this.contextProvider = contextProvider;
    this.legacyInitAmsModuleUseCaseProvider = legacyInitAmsModuleUseCaseProvider;
    this.initSportModuleUseCaseProvider = initSportModuleUseCaseProvider;
    this.updateNetworkModuleUseCaseProvider = updateNetworkModuleUseCaseProvider;
    this.loginEventPublisherProvider = loginEventPublisherProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.checkTokenExpiredUseCaseProvider = checkTokenExpiredUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the instance path and the static
   * path build the presenter the same way.
   */
  @Override
  public NavigationPresenter get() {
    return provideInstance(
        contextProvider,
        legacyInitAmsModuleUseCaseProvider,
        initSportModuleUseCaseProvider,
        updateNetworkModuleUseCaseProvider,
        loginEventPublisherProvider,
        logoutEventPublisherProvider,
        analyticsEventsManagerProvider,
        remoteConfigRepositoryProvider,
        checkTokenExpiredUseCaseProvider,
        accountManagerProvider,
        sharedPreferencesRepositoryProvider);
  }

  /**
   * Static factory method equivalent to the constructor; it resolves nothing, so calling it has no
   * effect on any dependency.
   */
  public static NavigationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider,
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CheckTokenExpiredUseCase> checkTokenExpiredUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new NavigationPresenter_Factory(
        contextProvider,
        legacyInitAmsModuleUseCaseProvider,
        initSportModuleUseCaseProvider,
        updateNetworkModuleUseCaseProvider,
        loginEventPublisherProvider,
        logoutEventPublisherProvider,
        analyticsEventsManagerProvider,
        remoteConfigRepositoryProvider,
        checkTokenExpiredUseCaseProvider,
        accountManagerProvider,
        sharedPreferencesRepositoryProvider);
  }

  /**
   * Resolves each provider once, left to right from Context to SharedPreferencesRepository, and
   * passes the results directly to the presenter constructor; an exception from one provider stops
   * the rest from being queried.
   */
  public static NavigationPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<LegacyInitAmsModuleUseCase> legacyInitAmsModuleUseCaseProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<UpdateNetworkModuleUseCase> updateNetworkModuleUseCaseProvider,
      Provider<LoginEventPublisher> loginEventPublisherProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<CheckTokenExpiredUseCase> checkTokenExpiredUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Arguments are positional, so their order here must follow the NavigationPresenter
    // constructor's parameter order.
    return new NavigationPresenter(
        contextProvider.get(),
        legacyInitAmsModuleUseCaseProvider.get(),
        initSportModuleUseCaseProvider.get(),
        updateNetworkModuleUseCaseProvider.get(),
        loginEventPublisherProvider.get(),
        logoutEventPublisherProvider.get(),
        analyticsEventsManagerProvider.get(),
        remoteConfigRepositoryProvider.get(),
        checkTokenExpiredUseCaseProvider.get(),
        accountManagerProvider.get(),
        sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Constructs the presenter from objects the caller already holds, bypassing all providers; each
   * argument is passed through unchanged, nulls included.
   */
  public static NavigationPresenter newNavigationPresenter(
      Context context,
      LegacyInitAmsModuleUseCase legacyInitAmsModuleUseCase,
      InitSportModuleUseCase initSportModuleUseCase,
      UpdateNetworkModuleUseCase updateNetworkModuleUseCase,
      LoginEventPublisher loginEventPublisher,
      LogoutEventPublisher logoutEventPublisher,
      AnalyticsEventsManager analyticsEventsManager,
      RemoteConfigRepository remoteConfigRepository,
      CheckTokenExpiredUseCase checkTokenExpiredUseCase,
      AccountManager accountManager,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Uses the same argument order as provideInstance; both must change together if the presenter
    // constructor's parameters change.
    return new NavigationPresenter(
        context,
        legacyInitAmsModuleUseCase,
        initSportModuleUseCase,
        updateNetworkModuleUseCase,
        loginEventPublisher,
        logoutEventPublisher,
        analyticsEventsManager,
        remoteConfigRepository,
        checkTokenExpiredUseCase,
        accountManager,
        sharedPreferencesRepository);
  }
}
