/*
 * Builds LokalizePresenter objects for Dagger from five providers: schedulers, remote config, the
 * sport-module init use case, shared preferences and the app language repository. get() calls
 * provideInstance, which reads each provider once and passes the five values to the presenter
 * constructor in that fixed order. create only stores providers for later use.
 * newLokalizePresenter builds a presenter from instances the caller already has.
 */
package com.tordedor.presentation.base.presenter;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LokalizePresenter_Factory implements Factory<LokalizePresenter> {
  /**
   * Each of these five fields holds one provider for one constructor argument; all are read on
   * each get() call.
   */
  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  /**
   * Stores the providers without reading them, so building the factory creates none of the
   * dependencies.
   */
  public LokalizePresenter_Factory(Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.initSportModuleUseCaseProvider = initSportModuleUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public LokalizePresenter get() {
    // No instance is cached here, so two get() calls give two separate presenters, each with
    // freshly provided dependencies.
    return provideInstance(schedulersProviderProvider, remoteConfigRepositoryProvider, initSportModuleUseCaseProvider, sharedPreferencesRepositoryProvider, languageAppRepositoryProvider);
  }

  public static LokalizePresenter_Factory create(
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // Static entry point that returns a new factory around the given providers.
    return new LokalizePresenter_Factory(schedulersProviderProvider, remoteConfigRepositoryProvider, initSportModuleUseCaseProvider, sharedPreferencesRepositoryProvider, languageAppRepositoryProvider);
  }

  public static LokalizePresenter newLokalizePresenter(SchedulersProvider schedulersProvider,
      RemoteConfigRepository remoteConfigRepository,
      InitSportModuleUseCase initSportModuleUseCase,
      SharedPreferencesRepository sharedPreferencesRepository,
      LanguageAppRepository languageAppRepository) {
    // Direct construction path; parameters must come in the constructor's order, with schedulers
    // first and the language repository last.
    return new LokalizePresenter(schedulersProvider, remoteConfigRepository, initSportModuleUseCase, sharedPreferencesRepository, languageAppRepository);
  }

  public static LokalizePresenter provideInstance(
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // Providers are read from left to right in constructor order, so any side effects of provider
    // reads also happen in that order.
    return new LokalizePresenter(schedulersProviderProvider.get(), remoteConfigRepositoryProvider.get(), initSportModuleUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), languageAppRepositoryProvider.get());
  }
}
