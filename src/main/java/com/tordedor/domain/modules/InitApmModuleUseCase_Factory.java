/*
 * Builds InitApmModuleUseCase objects for Dagger from sixteen injected Providers. The constructor
 * and create only store the providers, so nothing is resolved until get() is called. Each get()
 * call goes through provideInstance. That method takes one value from every provider in a fixed
 * order and passes the values by position to the use case constructor. newInitApmModuleUseCase
 * builds the same object for callers that already hold the sixteen objects. The factory keeps no
 * built instance, so any sharing between calls comes only from the providers it was given.
 */
package com.tordedor.domain.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.common.TokenRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.nonauthenticated.RestorePasswordService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds one Provider per constructor argument of InitApmModuleUseCase. The field order matches the
 * argument order that provideInstance uses, and keeping the two aligned is what makes passing
 * arguments by position correct.
 */
public final class InitApmModuleUseCase_Factory implements Factory<InitApmModuleUseCase> {
  /**
   * Every provider field is final and is assigned only in the constructor, so the factory's set of
   * sources is fixed for its lifetime. A null provider is stored as it is and only fails, with a
   * NullPointerException, when get() reaches it.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<RestorePasswordService> restorePasswordServiceProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no dependencies
   * and cannot fail because of one. Any cost or error is put off until get().
   */
  public InitApmModuleUseCase_Factory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProviderProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<RestorePasswordService> restorePasswordServiceProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.restorePasswordServiceProvider = restorePasswordServiceProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Returns a new InitApmModuleUseCase on every call, because provideInstance always runs new.
   * Dependencies are fetched from the providers again each time, so two calls share an object only
   * if a provider returns the same one.
   */
  @Override
  public InitApmModuleUseCase get() {
    return provideInstance(applicationProvider, okHttpClientProvider, remoteConfigRepositoryProvider, lokaliseHelperProvider, resourcesRepositoryProvider, accountManagerProvider, firebaseAnalyticsProvider, schedulersProviderProvider, sharedPreferencesRepositoryProvider, brandRepositoryProvider, configRepositoryProvider, languageAppRepositoryProvider, navigatorFactoryProvider, restorePasswordServiceProvider, advertisingRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * Static entry point that does the same as the constructor. It adds no checks or caching and
   * returns a fresh factory on each call.
   */
  public static InitApmModuleUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProviderProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<RestorePasswordService> restorePasswordServiceProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new InitApmModuleUseCase_Factory(applicationProvider, okHttpClientProvider, remoteConfigRepositoryProvider, lokaliseHelperProvider, resourcesRepositoryProvider, accountManagerProvider, firebaseAnalyticsProvider, schedulersProviderProvider, sharedPreferencesRepositoryProvider, brandRepositoryProvider, configRepositoryProvider, languageAppRepositoryProvider, navigatorFactoryProvider, restorePasswordServiceProvider, advertisingRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * Builds the use case directly from objects that are already resolved, skipping the providers.
   * The third parameter, riskMethodRepository, takes the RemoteConfigRepository that the provider
   * path passes in the same position.
   */
  public static InitApmModuleUseCase newInitApmModuleUseCase(Application application,
      OkHttpClient okHttpClient, RemoteConfigRepository riskMethodRepository,
      LokaliseHelper lokaliseHelper, ResourcesRepository resourcesRepository,
      AccountManager accountManager, FirebaseAnalytics firebaseAnalytics,
      SchedulersProvider schedulersProvider, SharedPreferencesRepository sharedPreferencesRepository,
      BrandRepository brandRepository, ConfigRepository configRepository,
      LanguageAppRepository languageAppRepository, GlobalNavigatorFactory navigatorFactory,
      RestorePasswordService restorePasswordService, AdvertisingRepository advertisingRepository,
      TokenRepository tokenRepository) {
    return new InitApmModuleUseCase(application, okHttpClient, riskMethodRepository, lokaliseHelper, resourcesRepository, accountManager, firebaseAnalytics, schedulersProvider, sharedPreferencesRepository, brandRepository, configRepository, languageAppRepository, navigatorFactory, restorePasswordService, advertisingRepository, tokenRepository);
  }

  /**
   * Calls get() on each provider exactly once, left to right as Java evaluates arguments, so the
   * Application is resolved first and the TokenRepository last. If any provider throws, the later
   * providers are not called and no use case is created.
   */
  public static InitApmModuleUseCase provideInstance(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProviderProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<RestorePasswordService> restorePasswordServiceProvider, Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new InitApmModuleUseCase(applicationProvider.get(), okHttpClientProvider.get(), remoteConfigRepositoryProvider.get(), lokaliseHelperProvider.get(), resourcesRepositoryProvider.get(), accountManagerProvider.get(), firebaseAnalyticsProvider.get(), schedulersProviderProvider.get(), sharedPreferencesRepositoryProvider.get(), brandRepositoryProvider.get(), configRepositoryProvider.get(), languageAppRepositoryProvider.get(), navigatorFactoryProvider.get(), restorePasswordServiceProvider.get(), advertisingRepositoryProvider.get(), tokenRepositoryProvider.get());
  }
}
