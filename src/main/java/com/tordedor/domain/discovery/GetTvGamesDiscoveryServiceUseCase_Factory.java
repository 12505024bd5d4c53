/*
 * Supplies GetTvGamesDiscoveryServiceUseCase objects to Dagger. The use case takes no
 * dependencies, so a single stateless factory is shared.
 */
package com.tordedor.domain.discovery;

import dagger.internal.Factory;

public final class GetTvGamesDiscoveryServiceUseCase_Factory implements Factory<GetTvGamesDiscoveryServiceUseCase> {
  /**
   * With no fields to hold, one shared factory serves every caller, and create returns it instead
   * of allocating another.
   */
  public static final GetTvGamesDiscoveryServiceUseCase_Factory INSTANCE = new GetTvGamesDiscoveryServiceUseCase_Factory();

  @Override
  public GetTvGamesDiscoveryServiceUseCase get() {
    return provideInstance();
  }

  public static GetTvGamesDiscoveryServiceUseCase provideInstance() {
    // Sharing the factory does not share the product: each get or provideInstance call still
    // builds a new use case.
    return new GetTvGamesDiscoveryServiceUseCase();
  }

  public static GetTvGamesDiscoveryServiceUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetTvGamesDiscoveryServiceUseCase newGetTvGamesDiscoveryServiceUseCase() {
    return new GetTvGamesDiscoveryServiceUseCase();
  }
}
