/*
 * Creates GetCupisStatusUseCase for Dagger from a CupisService and a SchedulersProvider, both held
 * as Providers. get() hands them to provideInstance, which resolves them at call time, service
 * first, and constructs a new use case each time.
 */
package com.tordedor.domain.profile.authenticated.accountinfo;

import com.tordedor.data.profile.authenticated.cupis.CupisService;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCupisStatusUseCase_Factory implements Factory<GetCupisStatusUseCase> {
  public final Provider<CupisService> cupisServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Keeps the providers without calling them, so building the factory does not by itself request a
   * CupisService.
   */
  public GetCupisStatusUseCase_Factory(Provider<CupisService> cupisServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.cupisServiceProvider = cupisServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetCupisStatusUseCase get() {
    return provideInstance(cupisServiceProvider, schedulersProvider);
  }

  public static GetCupisStatusUseCase_Factory create(
      Provider<CupisService> cupisServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new GetCupisStatusUseCase_Factory(cupisServiceProvider, schedulersProvider);
  }

  public static GetCupisStatusUseCase provideInstance(
      Provider<CupisService> cupisServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new GetCupisStatusUseCase(cupisServiceProvider.get(), schedulersProvider.get());
  }

  /**
   * Builds the use case from instances the caller already has; no Provider is involved.
   */
  public static GetCupisStatusUseCase newGetCupisStatusUseCase(CupisService cupisService,
      SchedulersProvider schedulersProvider) {
    return new GetCupisStatusUseCase(cupisService, schedulersProvider);
  }
}
