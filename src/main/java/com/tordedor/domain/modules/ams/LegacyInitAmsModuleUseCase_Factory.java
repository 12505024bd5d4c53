/*
 * Supplies LegacyInitAmsModuleUseCase through Dagger's Factory interface, built from the same
 * AmsDependencies bundle the per-module use cases take. get delegates to provideInstance, which
 * resolves the provider and constructs the use case. newLegacyInitAmsModuleUseCase accepts a
 * bundle the caller already holds.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyInitAmsModuleUseCase_Factory implements Factory<LegacyInitAmsModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public LegacyInitAmsModuleUseCase_Factory(
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * Returns a fresh use case per call, since provideInstance resolves the provider and runs a new
   * expression each time.
   */
  @Override
  public LegacyInitAmsModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static LegacyInitAmsModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new LegacyInitAmsModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static LegacyInitAmsModuleUseCase newLegacyInitAmsModuleUseCase(
      AmsDependencies amsDependencies) {
    return new LegacyInitAmsModuleUseCase(amsDependencies);
  }

  public static LegacyInitAmsModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new LegacyInitAmsModuleUseCase(amsDependenciesProvider.get());
  }
}
