/*
 * Supplies InitFavoritesModuleUseCase through Dagger's Factory interface from one AmsDependencies
 * provider. get goes through provideInstance, which calls the provider once and hands the
 * resulting bundle to the use case's constructor. newInitFavoritesModuleUseCase skips the provider
 * when the caller already holds a bundle.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitFavoritesModuleUseCase_Factory implements Factory<InitFavoritesModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public InitFavoritesModuleUseCase_Factory(
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * Each invocation yields a distinct InitFavoritesModuleUseCase, because provideInstance always
   * executes a new expression.
   */
  @Override
  public InitFavoritesModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static InitFavoritesModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitFavoritesModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static InitFavoritesModuleUseCase newInitFavoritesModuleUseCase(
      AmsDependencies amsDependencies) {
    return new InitFavoritesModuleUseCase(amsDependencies);
  }

  public static InitFavoritesModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitFavoritesModuleUseCase(amsDependenciesProvider.get());
  }
}
