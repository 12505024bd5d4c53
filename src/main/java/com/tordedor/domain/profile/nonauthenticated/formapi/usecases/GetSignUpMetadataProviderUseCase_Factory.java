/*
 * Builds GetSignUpMetadataProviderUseCase objects that receive both a
 * GetSignUpFormApiV1MetadataUseCase and a GetSignUpFormApiV2MetadataUseCase. The factory stores a
 * Provider for each, and create wraps them without resolving anything. get resolves both through
 * provideInstance and passes them to a newly constructed use case.
 * newGetSignUpMetadataProviderUseCase takes both objects directly for callers that already have
 * them.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.usecases;

import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.GetSignUpFormApiV1MetadataUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.GetSignUpFormApiV2MetadataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignUpMetadataProviderUseCase_Factory
    implements Factory<GetSignUpMetadataProviderUseCase> {
  /**
   * Kept unresolved until get runs, and both providers are always queried together, never one
   * alone.
   */
  public final Provider<GetSignUpFormApiV1MetadataUseCase> v1MetadataUseCaseProvider;

  public final Provider<GetSignUpFormApiV2MetadataUseCase> v2MetadataUseCaseProvider;

  public GetSignUpMetadataProviderUseCase_Factory(
      Provider<GetSignUpFormApiV1MetadataUseCase> v1MetadataUseCaseProvider,
      Provider<GetSignUpFormApiV2MetadataUseCase> v2MetadataUseCaseProvider) {
    this.v1MetadataUseCaseProvider = v1MetadataUseCaseProvider;
    this.v2MetadataUseCaseProvider = v2MetadataUseCaseProvider;
  }

  @Override
  public GetSignUpMetadataProviderUseCase get() {
    return provideInstance(v1MetadataUseCaseProvider, v2MetadataUseCaseProvider);
  }

  public static GetSignUpMetadataProviderUseCase_Factory create(
      Provider<GetSignUpFormApiV1MetadataUseCase> v1MetadataUseCaseProvider,
      Provider<GetSignUpFormApiV2MetadataUseCase> v2MetadataUseCaseProvider) {
    return new GetSignUpMetadataProviderUseCase_Factory(
        v1MetadataUseCaseProvider, v2MetadataUseCaseProvider);
  }

  public static GetSignUpMetadataProviderUseCase newGetSignUpMetadataProviderUseCase(
      GetSignUpFormApiV1MetadataUseCase v1MetadataUseCase,
      GetSignUpFormApiV2MetadataUseCase v2MetadataUseCase) {
    return new GetSignUpMetadataProviderUseCase(v1MetadataUseCase, v2MetadataUseCase);
  }

  public static GetSignUpMetadataProviderUseCase provideInstance(
      Provider<GetSignUpFormApiV1MetadataUseCase> v1MetadataUseCaseProvider,
      Provider<GetSignUpFormApiV2MetadataUseCase> v2MetadataUseCaseProvider) {
    // The v1 provider is read before the v2 provider; if the first throws, the second is not
    // queried and no use case is returned.
    return new GetSignUpMetadataProviderUseCase(
        v1MetadataUseCaseProvider.get(), v2MetadataUseCaseProvider.get());
  }
}
