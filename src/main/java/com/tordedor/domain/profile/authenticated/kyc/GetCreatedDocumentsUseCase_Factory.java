/*
 * Supplies GetCreatedDocumentsUseCase instances backed by KycCachedDocumentsRepository. get() runs
 * through provideInstance, which calls the repository provider once and passes the result to the
 * use case constructor, so every call yields a new use case.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreatedDocumentsUseCase_Factory implements Factory<GetCreatedDocumentsUseCase> {
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  public GetCreatedDocumentsUseCase_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // The only state is this provider, assigned once and never changed.
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public GetCreatedDocumentsUseCase get() {
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static GetCreatedDocumentsUseCase_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // Returns a new factory on every call; nothing is cached.
    return new GetCreatedDocumentsUseCase_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static GetCreatedDocumentsUseCase provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    return new GetCreatedDocumentsUseCase(kycCachedDocumentsRepositoryProvider.get());
  }

  public static GetCreatedDocumentsUseCase newGetCreatedDocumentsUseCase(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // Skips the provider, so the caller decides which repository instance the use case receives.
    return new GetCreatedDocumentsUseCase(kycCachedDocumentsRepository);
  }
}
