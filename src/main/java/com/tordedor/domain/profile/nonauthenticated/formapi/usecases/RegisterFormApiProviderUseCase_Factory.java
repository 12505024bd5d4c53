/*
 * Builds RegisterFormApiProviderUseCase objects from three collaborators: a
 * RegisterFormApiV1UseCase, a RegisterFormApiV2UseCase and a GetAppsFlyerQtagUseCase. The factory
 * keeps a Provider for each and resolves all three only inside provideInstance, which get calls,
 * so each request constructs a new use case from freshly queried providers. create only wraps the
 * providers, and newRegisterFormApiProviderUseCase builds from objects the caller has already
 * resolved.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.usecases;

import com.tordedor.domain.appsflyer.GetAppsFlyerQtagUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.RegisterFormApiV1UseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.RegisterFormApiV2UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFormApiProviderUseCase_Factory
    implements Factory<RegisterFormApiProviderUseCase> {
  /**
   * None of these three providers is read when the factory is constructed, so building the factory
   * triggers no lookups.
   */
  public final Provider<RegisterFormApiV1UseCase> v1UseCaseProvider;

  public final Provider<RegisterFormApiV2UseCase> v2UseCaseProvider;

  public final Provider<GetAppsFlyerQtagUseCase> appsFlyerQtagUseCaseProvider;

  public RegisterFormApiProviderUseCase_Factory(
      Provider<RegisterFormApiV1UseCase> v1UseCaseProvider,
      Provider<RegisterFormApiV2UseCase> v2UseCaseProvider,
      Provider<GetAppsFlyerQtagUseCase> appsFlyerQtagUseCaseProvider) {
    this.v1UseCaseProvider = v1UseCaseProvider;
    this.v2UseCaseProvider = v2UseCaseProvider;
    this.appsFlyerQtagUseCaseProvider = appsFlyerQtagUseCaseProvider;
  }

  @Override
  public RegisterFormApiProviderUseCase get() {
    return provideInstance(v1UseCaseProvider, v2UseCaseProvider, appsFlyerQtagUseCaseProvider);
  }

  public static RegisterFormApiProviderUseCase_Factory create(
      Provider<RegisterFormApiV1UseCase> v1UseCaseProvider,
      Provider<RegisterFormApiV2UseCase> v2UseCaseProvider,
      Provider<GetAppsFlyerQtagUseCase> appsFlyerQtagUseCaseProvider) {
    return new RegisterFormApiProviderUseCase_Factory(
        v1UseCaseProvider, v2UseCaseProvider, appsFlyerQtagUseCaseProvider);
  }

  public static RegisterFormApiProviderUseCase newRegisterFormApiProviderUseCase(
      RegisterFormApiV1UseCase v1UseCase,
      RegisterFormApiV2UseCase v2UseCase,
      GetAppsFlyerQtagUseCase appsFlyerQtagUseCase) {
    return new RegisterFormApiProviderUseCase(v1UseCase, v2UseCase, appsFlyerQtagUseCase);
  }

  public static RegisterFormApiProviderUseCase provideInstance(
      Provider<RegisterFormApiV1UseCase> v1UseCaseProvider,
      Provider<RegisterFormApiV2UseCase> v2UseCaseProvider,
      Provider<GetAppsFlyerQtagUseCase> appsFlyerQtagUseCaseProvider) {
    // Arguments are evaluated left to right, v1 then v2 then GetAppsFlyerQtagUseCase, so an
    // exception from any provider stops the later ones from being queried.
    return new RegisterFormApiProviderUseCase(
        v1UseCaseProvider.get(), v2UseCaseProvider.get(), appsFlyerQtagUseCaseProvider.get());
  }
}
