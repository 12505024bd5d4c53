/*
 * Supplies GetLimitsUseCase objects that need no dependencies, so one factory, INSTANCE, is shared
 * by every caller of create.
 */
package com.tordedor.domain.profile.authenticated.limits;

import dagger.internal.Factory;

public final class GetLimitsUseCase_Factory implements Factory<GetLimitsUseCase> {
  public static final GetLimitsUseCase_Factory INSTANCE = new GetLimitsUseCase_Factory();

  @Override
  public GetLimitsUseCase get() {
    return provideInstance();
  }

  public static GetLimitsUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetLimitsUseCase newGetLimitsUseCase() {
    return new GetLimitsUseCase();
  }

  public static GetLimitsUseCase provideInstance() {
    // Each call builds a new use case; only the factory is shared, not what it produces.
    return new GetLimitsUseCase();
  }
}
