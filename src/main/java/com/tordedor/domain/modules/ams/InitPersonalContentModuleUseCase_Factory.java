/*
 * Supplies InitPersonalContentModuleUseCase through Dagger's Factory interface. The factory holds
 * one AmsDependencies provider and resolves it inside provideInstance whenever get is called. The
 * resolved bundle is the constructor's only argument. newInitPersonalContentModuleUseCase accepts
 * that bundle directly for callers outside the provider path.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitPersonalContentModuleUseCase_Factory implements Factory<InitPersonalContentModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public InitPersonalContentModuleUseCase_Factory(
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * No instance is retained: each call runs provideInstance afresh, which calls get on the
   * provider once and builds a new use case.
   */
  @Override
  public InitPersonalContentModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static InitPersonalContentModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitPersonalContentModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static InitPersonalContentModuleUseCase newInitPersonalContentModuleUseCase(
      AmsDependencies amsDependencies) {
    return new InitPersonalContentModuleUseCase(amsDependencies);
  }

  public static InitPersonalContentModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitPersonalContentModuleUseCase(amsDependenciesProvider.get());
  }
}
