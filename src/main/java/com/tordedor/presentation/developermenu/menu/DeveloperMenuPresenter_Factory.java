/*
 * Dagger factory for DeveloperMenuPresenter, which needs four dependencies: a preferences
 * repository, a mapper and two use cases. Each dependency comes from its own provider stored at
 * construction. get delegates to provideInstance, which resolves all four providers at call time
 * and passes them to a new presenter. create builds a factory from providers, and
 * newDeveloperMenuPresenter takes ready-made dependencies instead.
 */
package com.tordedor.presentation.developermenu.menu;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.developermenu.SetUserTesterUseCase;
import com.tordedor.domain.modules.InitSportModuleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperMenuPresenter_Factory implements Factory<DeveloperMenuPresenter> {
  public final Provider<SharedPreferencesRepository> repositoryProvider;

  public final Provider<DeveloperMenuMapper> mapperProvider;

  public final Provider<SetUserTesterUseCase> setUserTesterUseCaseProvider;

  public final Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider;

  public DeveloperMenuPresenter_Factory(Provider<SharedPreferencesRepository> repositoryProvider,
      Provider<DeveloperMenuMapper> mapperProvider,
      Provider<SetUserTesterUseCase> setUserTesterUseCaseProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.setUserTesterUseCaseProvider = setUserTesterUseCaseProvider;
    this.initSportModuleUseCaseProvider = initSportModuleUseCaseProvider;
  }

  @Override
  public DeveloperMenuPresenter get() {
    // The providers are passed to provideInstance in the same order as its parameters.
    return provideInstance(repositoryProvider, mapperProvider, setUserTesterUseCaseProvider, initSportModuleUseCaseProvider);
  }

  public static DeveloperMenuPresenter provideInstance(
      Provider<SharedPreferencesRepository> repositoryProvider,
      Provider<DeveloperMenuMapper> mapperProvider,
      Provider<SetUserTesterUseCase> setUserTesterUseCaseProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider) {
    // Values are taken in the constructor's parameter order: repository, mapper, tester use case,
    // then sport module use case. Whether each is new or shared depends on how its provider is
    // bound.
    return new DeveloperMenuPresenter(repositoryProvider.get(), mapperProvider.get(), setUserTesterUseCaseProvider.get(), initSportModuleUseCaseProvider.get());
  }

  public static DeveloperMenuPresenter_Factory create(
      Provider<SharedPreferencesRepository> repositoryProvider,
      Provider<DeveloperMenuMapper> mapperProvider,
      Provider<SetUserTesterUseCase> setUserTesterUseCaseProvider,
      Provider<InitSportModuleUseCase> initSportModuleUseCaseProvider) {
    return new DeveloperMenuPresenter_Factory(repositoryProvider, mapperProvider, setUserTesterUseCaseProvider, initSportModuleUseCaseProvider);
  }

  public static DeveloperMenuPresenter newDeveloperMenuPresenter(
      SharedPreferencesRepository repository, DeveloperMenuMapper mapper,
      SetUserTesterUseCase setUserTesterUseCase, InitSportModuleUseCase initSportModuleUseCase) {
    // Bypasses the providers entirely; the caller supplies each dependency already built.
    return new DeveloperMenuPresenter(repository, mapper, setUserTesterUseCase, initSportModuleUseCase);
  }
}
