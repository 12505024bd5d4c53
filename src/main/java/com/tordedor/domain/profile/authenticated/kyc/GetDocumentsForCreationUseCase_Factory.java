/*
 * Builds GetDocumentsForCreationUseCase objects over a KycCachedDocumentsRepository. The factory
 * holds the repository provider from construction. get() resolves it through provideInstance and
 * returns a newly constructed use case on every call.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsForCreationUseCase_Factory implements Factory<GetDocumentsForCreationUseCase> {
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  public GetDocumentsForCreationUseCase_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public GetDocumentsForCreationUseCase get() {
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static GetDocumentsForCreationUseCase_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // Static creation of the factory itself; it stores the provider but neither calls it nor
    // builds a use case.
    return new GetDocumentsForCreationUseCase_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static GetDocumentsForCreationUseCase provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // Makes exactly one provider call for each use case built.
    return new GetDocumentsForCreationUseCase(kycCachedDocumentsRepositoryProvider.get());
  }

  public static GetDocumentsForCreationUseCase newGetDocumentsForCreationUseCase(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // For callers that construct the use case from an already resolved repository.
    return new GetDocumentsForCreationUseCase(kycCachedDocumentsRepository);
  }
}
