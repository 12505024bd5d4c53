/*
 * Builds CupisLimitsPresenter instances from a single GetLimitsUseCase dependency. They come
 * either from get, which resolves the provider, or from newCupisLimitsPresenter, for a caller that
 * already has the use case.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.limits;

import com.tordedor.domain.profile.authenticated.limits.GetLimitsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CupisLimitsPresenter_Factory implements Factory<CupisLimitsPresenter> {
  public final Provider<GetLimitsUseCase> getLimitsUseCaseProvider;

  public CupisLimitsPresenter_Factory(Provider<GetLimitsUseCase> getLimitsUseCaseProvider) {
    this.getLimitsUseCaseProvider = getLimitsUseCaseProvider;
  }

  /**
   * Each call builds a new presenter with a freshly requested use case; nothing is cached in this
   * factory.
   */
  @Override
  public CupisLimitsPresenter get() {
    return provideInstance(getLimitsUseCaseProvider);
  }

  public static CupisLimitsPresenter_Factory create(
      Provider<GetLimitsUseCase> getLimitsUseCaseProvider) {
    return new CupisLimitsPresenter_Factory(getLimitsUseCaseProvider);
  }

  public static CupisLimitsPresenter newCupisLimitsPresenter(GetLimitsUseCase getLimitsUseCase) {
    return new CupisLimitsPresenter(getLimitsUseCase);
  }

  public static CupisLimitsPresenter provideInstance(
      Provider<GetLimitsUseCase> getLimitsUseCaseProvider) {
    return new CupisLimitsPresenter(getLimitsUseCaseProvider.get());
  }
}
