/*
 * Creates VerifyPhoneCupisCoreUseCase objects for dagger from one CupisService provider. The
 * provider is stored unresolved and resolved inside provideInstance on each get(), which returns a
 * new use case per call.
 */
package com.tordedor.domain.sms.usecases.cupis;

import com.tordedor.data.profile.authenticated.cupis.CupisService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneCupisCoreUseCase_Factory implements Factory<VerifyPhoneCupisCoreUseCase> {
  public final Provider<CupisService> cupisServiceProvider;

  public VerifyPhoneCupisCoreUseCase_Factory(Provider<CupisService> cupisServiceProvider) {
    this.cupisServiceProvider = cupisServiceProvider;
  }

  @Override
  public VerifyPhoneCupisCoreUseCase get() {
    // Nothing is cached between calls, so a second get() asks the provider again.
    return provideInstance(cupisServiceProvider);
  }

  public static VerifyPhoneCupisCoreUseCase_Factory create(
      Provider<CupisService> cupisServiceProvider) {
    return new VerifyPhoneCupisCoreUseCase_Factory(cupisServiceProvider);
  }

  public static VerifyPhoneCupisCoreUseCase provideInstance(
      Provider<CupisService> cupisServiceProvider) {
    return new VerifyPhoneCupisCoreUseCase(cupisServiceProvider.get());
  }

  /**
   * Direct constructor path for a CupisService already in hand, with no provider lookup.
   */
  public static VerifyPhoneCupisCoreUseCase newVerifyPhoneCupisCoreUseCase(
      CupisService cupisService) {
    return new VerifyPhoneCupisCoreUseCase(cupisService);
  }
}
