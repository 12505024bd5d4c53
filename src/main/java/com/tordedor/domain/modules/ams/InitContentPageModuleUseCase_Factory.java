/*
 * Supplies InitContentPageModuleUseCase through Dagger's Factory interface from a single
 * AmsDependencies provider. get delegates to provideInstance, which resolves that provider and
 * passes the bundle to the constructor. newInitContentPageModuleUseCase instead accepts a bundle
 * the caller has already built.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitContentPageModuleUseCase_Factory implements Factory<InitContentPageModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public InitContentPageModuleUseCase_Factory(
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * Asks the provider again on every call and constructs a new use case each time, so nothing is
   * cached here.
   */
  @Override
  public InitContentPageModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static InitContentPageModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitContentPageModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static InitContentPageModuleUseCase newInitContentPageModuleUseCase(
      AmsDependencies amsDependencies) {
    return new InitContentPageModuleUseCase(amsDependencies);
  }

  public static InitContentPageModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitContentPageModuleUseCase(amsDependenciesProvider.get());
  }
}
