/*
 * Supplies InitSupportChatsModuleUseCase through Dagger's Factory interface, using a single
 * AmsDependencies provider. get forwards to provideInstance, which resolves the provider and
 * passes the bundle into the constructor. newInitSupportChatsModuleUseCase does the same
 * construction from a bundle the caller supplies.
 */
package com.tordedor.domain.modules.ams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitSupportChatsModuleUseCase_Factory implements Factory<InitSupportChatsModuleUseCase> {
  public final Provider<AmsDependencies> amsDependenciesProvider;

  public InitSupportChatsModuleUseCase_Factory(
      Provider<AmsDependencies> amsDependenciesProvider) {
    this.amsDependenciesProvider = amsDependenciesProvider;
  }

  /**
   * Every call resolves the provider and constructs a separate InitSupportChatsModuleUseCase, with
   * no caching in this factory.
   */
  @Override
  public InitSupportChatsModuleUseCase get() {
    return provideInstance(amsDependenciesProvider);
  }

  public static InitSupportChatsModuleUseCase_Factory create(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitSupportChatsModuleUseCase_Factory(amsDependenciesProvider);
  }

  public static InitSupportChatsModuleUseCase newInitSupportChatsModuleUseCase(
      AmsDependencies amsDependencies) {
    return new InitSupportChatsModuleUseCase(amsDependencies);
  }

  public static InitSupportChatsModuleUseCase provideInstance(
      Provider<AmsDependencies> amsDependenciesProvider) {
    return new InitSupportChatsModuleUseCase(amsDependenciesProvider.get());
  }
}
