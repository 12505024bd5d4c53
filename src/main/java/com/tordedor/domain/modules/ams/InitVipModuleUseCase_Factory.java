/*
 * Supplies InitVipModuleUseCase through Dagger's Factory interface from one AmsDependencies
 * provider. get calls provideInstance, which resolves the provider once and passes the bundle to
 * the constructor. newInitVipModuleUseCase builds the use case from a bundle that is already
 * resolved.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitVipModuleUseCase_Factory implements Factory<InitVipModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public InitVipModuleUseCase_Factory(Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * Each call produces a new InitVipModuleUseCase, and the provider is asked again every time.
   */
  @Override
  public InitVipModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static InitVipModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitVipModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static InitVipModuleUseCase newInitVipModuleUseCase(AmsDependencies amsDependencies) {
    return new InitVipModuleUseCase(amsDependencies);
  }

  public static InitVipModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitVipModuleUseCase(amsDependenciesProvider.get());
  }
}
