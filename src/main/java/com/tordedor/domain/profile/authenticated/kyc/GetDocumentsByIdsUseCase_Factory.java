/*
 * Produces GetDocumentsByIdsUseCase objects with KycCachedDocumentsRepository as their only
 * dependency. The stored provider is resolved on each get() call to build a new use case.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsByIdsUseCase_Factory implements Factory<GetDocumentsByIdsUseCase> {
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  public GetDocumentsByIdsUseCase_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public GetDocumentsByIdsUseCase get() {
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static GetDocumentsByIdsUseCase_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // Only wraps the provider; nothing is resolved yet.
    return new GetDocumentsByIdsUseCase_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static GetDocumentsByIdsUseCase provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // If the provider throws, the exception leaves get() and no use case is created.
    return new GetDocumentsByIdsUseCase(kycCachedDocumentsRepositoryProvider.get());
  }

  public static GetDocumentsByIdsUseCase newGetDocumentsByIdsUseCase(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // Constructs directly from a given repository without any provider.
    return new GetDocumentsByIdsUseCase(kycCachedDocumentsRepository);
  }
}
