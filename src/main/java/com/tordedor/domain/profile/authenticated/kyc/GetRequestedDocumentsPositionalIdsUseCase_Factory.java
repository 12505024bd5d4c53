/*
 * Supplies GetRequestedDocumentsPositionalIdsUseCase instances, each wrapping the
 * KycCachedDocumentsRepository returned by the stored provider. get() forwards to the static
 * provideInstance, which resolves the provider and calls the use case constructor, so two get()
 * calls give two distinct use case objects.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRequestedDocumentsPositionalIdsUseCase_Factory implements Factory<GetRequestedDocumentsPositionalIdsUseCase> {
  /**
   * Public and final, so it can be read from outside, but only the constructor assigns it.
   */
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  public GetRequestedDocumentsPositionalIdsUseCase_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public GetRequestedDocumentsPositionalIdsUseCase get() {
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static GetRequestedDocumentsPositionalIdsUseCase_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // Wraps the provider without resolving it.
    return new GetRequestedDocumentsPositionalIdsUseCase_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static GetRequestedDocumentsPositionalIdsUseCase provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    return new GetRequestedDocumentsPositionalIdsUseCase(kycCachedDocumentsRepositoryProvider.get());
  }

  public static GetRequestedDocumentsPositionalIdsUseCase newGetRequestedDocumentsPositionalIdsUseCase(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // Direct construction with a repository supplied by the caller, with no provider involved.
    return new GetRequestedDocumentsPositionalIdsUseCase(kycCachedDocumentsRepository);
  }
}
