/*
 * Supplies InitPariSearchModuleUseCase through Dagger's Factory interface, built from the shared
 * AmsDependencies bundle. The stored provider is resolved only inside provideInstance, which get
 * calls. newInitPariSearchModuleUseCase takes a bundle directly, and create is the static
 * counterpart of the constructor.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitPariSearchModuleUseCase_Factory implements Factory<InitPariSearchModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public InitPariSearchModuleUseCase_Factory(
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * A new use case is made per call, and whether successive ones share one AmsDependencies depends
   * solely on what the provider returns.
   */
  @Override
  public InitPariSearchModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static InitPariSearchModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitPariSearchModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static InitPariSearchModuleUseCase newInitPariSearchModuleUseCase(
      AmsDependencies amsDependencies) {
    return new InitPariSearchModuleUseCase(amsDependencies);
  }

  public static InitPariSearchModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitPariSearchModuleUseCase(amsDependenciesProvider.get());
  }
}
