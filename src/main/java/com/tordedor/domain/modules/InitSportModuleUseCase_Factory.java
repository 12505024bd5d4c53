/*
 * Builds InitSportModuleUseCase objects from eighteen Providers. Making the factory, through
 * create or the constructor, only keeps the providers. get() passes them to provideInstance, which
 * asks each one for a value once and hands the eighteen results, in field order, to the use case
 * constructor. newInitSportModuleUseCase builds the same object from instances already resolved.
 * No built object is cached, so reuse across calls depends only on what the providers return.
 */
package com.tordedor.domain.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.GetAccountNumberUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.domain.sport.BetradarContractImpl;
import com.tordedor.domain.sport.H2HContractImpl;
import com.tordedor.domain.sport.HighlightsContractImpl;
import com.tordedor.domain.sport.VideoStreamContractImpl;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.pacebet.mapper.RestrictedPlaceBetDialogModelMapper;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The provider fields are declared in the same order as the use case constructor parameters. The
 * constructor, create and provideInstance keep that same order, which lets every path pass
 * arguments by position without mixing them up.
 */
public final class InitSportModuleUseCase_Factory implements Factory<InitSportModuleUseCase> {
  /**
   * Provider for the first constructor argument. Like every field here, it is final, set once in
   * the constructor and never replaced.
   */
  public final Provider<RestrictedPlaceBetDialogModelMapper> placeBetDialogModelMapperProvider;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider;

  public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  /**
   * This provider and the next three are typed on concrete implementation classes, so only a
   * binding for exactly those classes can satisfy them.
   */
  public final Provider<VideoStreamContractImpl> videoStreamContractProvider;

  public final Provider<H2HContractImpl> h2HContractProvider;

  public final Provider<BetradarContractImpl> betradarContractProvider;

  public final Provider<HighlightsContractImpl> highlightsContractProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  /**
   * Passed on fifteenth in the argument list, the position that newInitSportModuleUseCase names
   * riskMethodRepository.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<UserAgentProvider> userAgentProviderProvider;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  /**
   * Keeps all eighteen providers without calling any of them, so creating the factory is cheap and
   * cannot fail because of a dependency. Errors appear only at get().
   */
  public InitSportModuleUseCase_Factory(
      Provider<RestrictedPlaceBetDialogModelMapper> placeBetDialogModelMapperProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider,
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<VideoStreamContractImpl> videoStreamContractProvider, Provider<H2HContractImpl> h2HContractProvider,
      Provider<BetradarContractImpl> betradarContractProvider, Provider<HighlightsContractImpl> highlightsContractProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider, Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    this.placeBetDialogModelMapperProvider = placeBetDialogModelMapperProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getAccountNumberUseCaseProvider = getAccountNumberUseCaseProvider;
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.videoStreamContractProvider = videoStreamContractProvider;
    this.h2HContractProvider = h2HContractProvider;
    this.betradarContractProvider = betradarContractProvider;
    this.highlightsContractProvider = highlightsContractProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
  }

  /**
   * Builds a new InitSportModuleUseCase each time and makes eighteen provider calls per
   * invocation. That matters if a provider constructs its value anew on each call.
   */
  @Override
  public InitSportModuleUseCase get() {
    return provideInstance(placeBetDialogModelMapperProvider, contextProvider, okHttpClientProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, navigatorFactoryProvider, accountManagerProvider, getAccountNumberUseCaseProvider, firebaseAnalyticsRepositoryProvider, videoStreamContractProvider, h2HContractProvider, betradarContractProvider, highlightsContractProvider, languageAppRepositoryProvider, remoteConfigRepositoryProvider, schedulersProviderProvider, userAgentProviderProvider, getCurrencyUseCaseProvider);
  }

  /**
   * Thin static wrapper over the constructor with the same parameter order. It adds no validation
   * and returns a new factory on each call.
   */
  public static InitSportModuleUseCase_Factory create(
      Provider<RestrictedPlaceBetDialogModelMapper> placeBetDialogModelMapperProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider,
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<VideoStreamContractImpl> videoStreamContractProvider, Provider<H2HContractImpl> h2HContractProvider,
      Provider<BetradarContractImpl> betradarContractProvider, Provider<HighlightsContractImpl> highlightsContractProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider, Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new InitSportModuleUseCase_Factory(placeBetDialogModelMapperProvider, contextProvider, okHttpClientProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, navigatorFactoryProvider, accountManagerProvider, getAccountNumberUseCaseProvider, firebaseAnalyticsRepositoryProvider, videoStreamContractProvider, h2HContractProvider, betradarContractProvider, highlightsContractProvider, languageAppRepositoryProvider, remoteConfigRepositoryProvider, schedulersProviderProvider, userAgentProviderProvider, getCurrencyUseCaseProvider);
  }

  /**
   * Direct construction path for callers that hold resolved objects. Arguments are forwarded
   * unchanged and in the same positions that provideInstance uses.
   */
  public static InitSportModuleUseCase newInitSportModuleUseCase(
      RestrictedPlaceBetDialogModelMapper placeBetDialogModelMapper, Context context,
      OkHttpClient okHttpClient, SharedPreferencesRepository sharedPreferencesRepository,
      FirebaseAnalytics firebaseAnalytics, GlobalNavigatorFactory navigatorFactory,
      AccountManager accountManager, GetAccountNumberUseCase getAccountNumberUseCase,
      FirebaseAnalyticsRepository firebaseAnalyticsRepository,
      VideoStreamContractImpl videoStreamContract, H2HContractImpl h2HContract,
      BetradarContractImpl betradarContract, HighlightsContractImpl highlightsContract,
      LanguageAppRepository languageAppRepository, RemoteConfigRepository riskMethodRepository,
      SchedulersProvider schedulersProvider, UserAgentProvider userAgentProvider,
      GetCurrencyUseCase getCurrencyUseCase) {
    return new InitSportModuleUseCase(placeBetDialogModelMapper, context, okHttpClient, sharedPreferencesRepository, firebaseAnalytics, navigatorFactory, accountManager, getAccountNumberUseCase, firebaseAnalyticsRepository, videoStreamContract, h2HContract, betradarContract, highlightsContract, languageAppRepository, riskMethodRepository, schedulersProvider, userAgentProvider, getCurrencyUseCase);
  }

  /**
   * Runs the provider calls left to right as Java requires, from the dialog model mapper to the
   * currency use case. If one throws, the rest are skipped and no use case is returned. For
   * example, if the UserAgentProvider, seventeenth in the list, fails, the first sixteen have
   * already been resolved and GetCurrencyUseCase is never requested.
   */
  public static InitSportModuleUseCase provideInstance(
      Provider<RestrictedPlaceBetDialogModelMapper> placeBetDialogModelMapperProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<GetAccountNumberUseCase> getAccountNumberUseCaseProvider,
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<VideoStreamContractImpl> videoStreamContractProvider, Provider<H2HContractImpl> h2HContractProvider,
      Provider<BetradarContractImpl> betradarContractProvider, Provider<HighlightsContractImpl> highlightsContractProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider, Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new InitSportModuleUseCase(placeBetDialogModelMapperProvider.get(), contextProvider.get(), okHttpClientProvider.get(), sharedPreferencesRepositoryProvider.get(), firebaseAnalyticsProvider.get(), navigatorFactoryProvider.get(), accountManagerProvider.get(), getAccountNumberUseCaseProvider.get(), firebaseAnalyticsRepositoryProvider.get(), videoStreamContractProvider.get(), h2HContractProvider.get(), betradarContractProvider.get(), highlightsContractProvider.get(), languageAppRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProviderProvider.get(), userAgentProviderProvider.get(), getCurrencyUseCaseProvider.get());
  }
}
