/*
 * Builds AmsDependencies, a bundle of sixteen collaborators that range from the Android
 * Application, an OkHttpClient and FirebaseAnalytics to repositories, use cases and a navigator
 * factory, behind Dagger's Factory interface. The constructor, or create, stores one Provider per
 * collaborator. get hands all sixteen to provideInstance, which asks each provider once and passes
 * the results by position to the AmsDependencies constructor. newAmsDependencies skips providers
 * entirely for callers that already hold the instances. Calls share no state beyond the stored
 * provider references, which do not change after construction.
 */
package com.tordedor.domain.modules.ams;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.account.AuthenticationPublisher;
import com.tordedor.domain.common.GetAccountNumberUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AmsDependencies_Factory implements Factory<AmsDependencies> {
  /**
   * Each of the sixteen provider fields is public, final and assigned once in the constructor. The
   * factory only reads them, so one factory can serve any number of get calls.
   */
  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<AuthenticationPublisher> authenticationPublisherProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  /**
   * Stores the providers without calling get on any of them, so nothing is resolved or built until
   * get runs. The parameter order here is the order that create forwards and that get passes on.
   */
  public AmsDependencies_Factory(
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthenticationPublisher> authenticationPublisherProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    this.lokaliseHelperProvider = lokaliseHelperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.getAccountNumberUseCaseProvider = getAccountNumberUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authenticationPublisherProvider = authenticationPublisherProvider;
    this.schedulersProvider = schedulersProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
  }

  /**
   * Each call builds a fresh AmsDependencies through provideInstance instead of caching one. For
   * example, two get calls yield two distinct AmsDependencies objects, each made by its own new
   * expression. Whether the collaborators inside them are the same objects depends only on what
   * each provider returns.
   */
  @Override
  public AmsDependencies get() {
    return provideInstance(lokaliseHelperProvider, resourcesRepositoryProvider, getAccountNumberUseCaseProvider, accountManagerProvider, authenticationPublisherProvider, schedulersProvider, brandRepositoryProvider, getCurrencyUseCaseProvider, applicationProvider, okHttpClientProvider, firebaseAnalyticsProvider, languageAppRepositoryProvider, sharedPreferencesRepositoryProvider, configRepositoryProvider, remoteConfigRepositoryProvider, globalNavigatorFactoryProvider);
  }

  /**
   * Static equivalent of the constructor: it takes the same sixteen providers in the same order
   * and returns a new factory.
   */
  public static AmsDependencies_Factory create(
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthenticationPublisher> authenticationPublisherProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    return new AmsDependencies_Factory(lokaliseHelperProvider, resourcesRepositoryProvider, getAccountNumberUseCaseProvider, accountManagerProvider, authenticationPublisherProvider, schedulersProvider, brandRepositoryProvider, getCurrencyUseCaseProvider, applicationProvider, okHttpClientProvider, firebaseAnalyticsProvider, languageAppRepositoryProvider, sharedPreferencesRepositoryProvider, configRepositoryProvider, remoteConfigRepositoryProvider, globalNavigatorFactoryProvider);
  }

  /**
   * Builds the bundle directly from instances that are already resolved, with no Provider
   * involved. The arguments go to the AmsDependencies constructor in the order they arrive, so a
   * caller must supply them in that order.
   */
  public static AmsDependencies newAmsDependencies(LokaliseHelper lokaliseHelper,
      ResourcesRepository resourcesRepository, GetAccountNumberUseCase getAccountNumberUseCase,
      AccountManager accountManager, AuthenticationPublisher authenticationPublisher,
      SchedulersProvider schedulersProvider, BrandRepository brandRepository,
      GetCurrencyUseCase getCurrencyUseCase, Application application, OkHttpClient okHttpClient,
      FirebaseAnalytics firebaseAnalytics, LanguageAppRepository languageAppRepository,
      SharedPreferencesRepository sharedPreferencesRepository, ConfigRepository configRepository,
      RemoteConfigRepository remoteConfigRepository,
      GlobalNavigatorFactory globalNavigatorFactory) {
    // The parameters reach the constructor as received: this method neither inspects nor
    // transforms them.
    return new AmsDependencies(lokaliseHelper, resourcesRepository, getAccountNumberUseCase, accountManager, authenticationPublisher, schedulersProvider, brandRepository, getCurrencyUseCase, application, okHttpClient, firebaseAnalytics, languageAppRepository, sharedPreferencesRepository, configRepository, remoteConfigRepository, globalNavigatorFactory);
  }

  /**
   * Resolves each provider once per call and constructs the bundle from the results. Java
   * evaluates arguments left to right, so the providers are asked in parameter order, from
   * lokaliseHelperProvider through to globalNavigatorFactoryProvider. If one of them throws, the
   * later ones are not asked and no AmsDependencies is created.
   */
  public static AmsDependencies provideInstance(
      Provider<LokaliseHelper> lokaliseHelperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthenticationPublisher> authenticationPublisherProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider) {
    // Sixteen get calls feed one new expression, so a maintainer who adds a collaborator must add
    // a field, a parameter to every method here and a matching position in both constructor calls.
    return new AmsDependencies(lokaliseHelperProvider.get(), resourcesRepositoryProvider.get(), getAccountNumberUseCaseProvider.get(), accountManagerProvider.get(), authenticationPublisherProvider.get(), schedulersProvider.get(), brandRepositoryProvider.get(), getCurrencyUseCaseProvider.get(), applicationProvider.get(), okHttpClientProvider.get(), firebaseAnalyticsProvider.get(), languageAppRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), globalNavigatorFactoryProvider.get());
  }
}
