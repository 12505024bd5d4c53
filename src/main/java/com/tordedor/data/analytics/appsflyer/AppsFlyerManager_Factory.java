/*
 * Builds an AppsFlyerManager for Dagger's dependency graph from nine dependencies. The constructor
 * only stores one Provider per dependency, and nothing is resolved until get() runs. get() passes
 * all nine providers to provideInstance, which calls each provider's get() and hands the results
 * to the AppsFlyerManager constructor. create() is the static way to build the factory, and
 * newAppsFlyerManager skips the providers for callers that already hold the instances. The factory
 * keeps no built manager, so every get() yields a new AppsFlyerManager.
 */
package com.tordedor.data.analytics.appsflyer;

import android.app.Application;
import android.content.Context;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.appsflyer.AppsFlyerDeepLinkParametersPublisher;
import com.tordedor.domain.appsflyer.AppsflyerNnBonusPublisher;
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase;
import com.tordedor.domain.appsflyer.SetAppsflyerNnBonusUseCase;
import com.tordedor.domain.appsflyer.SetAppsflyerProfileStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can request AppsFlyerManager through get() like any
 * other Provider.
 */
public final class AppsFlyerManager_Factory implements Factory<AppsFlyerManager> {
  /**
   * Each provider field is kept for the factory's lifetime and read only when get() runs. The
   * fields are declared in the same order as the AppsFlyerManager constructor parameters they
   * feed.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Context and Application come through separate providers, so each get() resolves both of them
   * independently.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppsflyerNnBonusPublisher> appsflyerNnBonusPublisherProvider;

  private final Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider;

  private final Provider<AppsFlyerDeepLinkParametersPublisher> deepLinkParametersPublisherProvider;

  private final Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies. A
   * null provider fails only later, when provideInstance calls get() on it.
   */
  public AppsFlyerManager_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<AppsflyerNnBonusPublisher> appsflyerNnBonusPublisherProvider,
      Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider,
      Provider<AppsFlyerDeepLinkParametersPublisher> deepLinkParametersPublisherProvider,
      Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.appsflyerNnBonusPublisherProvider = appsflyerNnBonusPublisherProvider;
    this.setAppsflyerNnBonusUseCaseProvider = setAppsflyerNnBonusUseCaseProvider;
    this.deepLinkParametersPublisherProvider = deepLinkParametersPublisherProvider;
    this.setAppsflyerProfileStatusUseCaseProvider = setAppsflyerProfileStatusUseCaseProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.saveAppsFlyerQtagUseCaseProvider = saveAppsFlyerQtagUseCaseProvider;
  }

  /**
   * Passes the stored providers to provideInstance in constructor order. Each call resolves all
   * nine dependencies again and builds a fresh AppsFlyerManager.
   */
  @Override
  public AppsFlyerManager get() {
    return provideInstance(sharedPreferencesRepositoryProvider, contextProvider, applicationProvider, appsflyerNnBonusPublisherProvider, setAppsflyerNnBonusUseCaseProvider, deepLinkParametersPublisherProvider, setAppsflyerProfileStatusUseCaseProvider, resourcesRepositoryProvider, saveAppsFlyerQtagUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor that takes the same arguments in the same order. It
   * returns a new factory on every call.
   */
  public static AppsFlyerManager_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<AppsflyerNnBonusPublisher> appsflyerNnBonusPublisherProvider,
      Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider,
      Provider<AppsFlyerDeepLinkParametersPublisher> deepLinkParametersPublisherProvider,
      Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider) {
    return new AppsFlyerManager_Factory(sharedPreferencesRepositoryProvider, contextProvider, applicationProvider, appsflyerNnBonusPublisherProvider, setAppsflyerNnBonusUseCaseProvider, deepLinkParametersPublisherProvider, setAppsflyerProfileStatusUseCaseProvider, resourcesRepositoryProvider, saveAppsFlyerQtagUseCaseProvider);
  }

  /**
   * Builds the manager directly from instances that are already resolved, with no provider
   * lookups. The arguments reach the constructor unchanged, so a null passed here arrives in
   * AppsFlyerManager as null.
   */
  public static AppsFlyerManager newAppsFlyerManager(
      SharedPreferencesRepository sharedPreferencesRepository, Context context,
      Application application, AppsflyerNnBonusPublisher appsflyerNnBonusPublisher,
      SetAppsflyerNnBonusUseCase setAppsflyerNnBonusUseCase,
      AppsFlyerDeepLinkParametersPublisher deepLinkParametersPublisher,
      SetAppsflyerProfileStatusUseCase setAppsflyerProfileStatusUseCase,
      ResourcesRepository resourcesRepository, SaveAppsFlyerQtagUseCase saveAppsFlyerQtagUseCase) {
    return new AppsFlyerManager(sharedPreferencesRepository, context, application, appsflyerNnBonusPublisher, setAppsflyerNnBonusUseCase, deepLinkParametersPublisher, setAppsflyerProfileStatusUseCase, resourcesRepository, saveAppsFlyerQtagUseCase);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in parameter order,
   * from sharedPreferences through saveAppsFlyerQtag. If one of them throws, the providers after
   * it are never called and no manager is built.
   */
  public static AppsFlyerManager provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<Application> applicationProvider,
      Provider<AppsflyerNnBonusPublisher> appsflyerNnBonusPublisherProvider,
      Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider,
      Provider<AppsFlyerDeepLinkParametersPublisher> deepLinkParametersPublisherProvider,
      Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider) {
    return new AppsFlyerManager(sharedPreferencesRepositoryProvider.get(), contextProvider.get(), applicationProvider.get(), appsflyerNnBonusPublisherProvider.get(), setAppsflyerNnBonusUseCaseProvider.get(), deepLinkParametersPublisherProvider.get(), setAppsflyerProfileStatusUseCaseProvider.get(), resourcesRepositoryProvider.get(), saveAppsFlyerQtagUseCaseProvider.get());
  }
}
