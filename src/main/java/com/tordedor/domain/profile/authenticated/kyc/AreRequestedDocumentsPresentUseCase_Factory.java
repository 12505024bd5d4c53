/*
 * Builds AreRequestedDocumentsPresentUseCase objects around a single KycCachedDocumentsRepository.
 * The repository provider is stored once and resolved on every get(), and each call returns a new
 * use case wrapping whatever repository the provider returns.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreRequestedDocumentsPresentUseCase_Factory implements Factory<AreRequestedDocumentsPresentUseCase> {
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  public AreRequestedDocumentsPresentUseCase_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public AreRequestedDocumentsPresentUseCase get() {
    // Shares provideInstance with static callers so both routes build the use case the same way.
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static AreRequestedDocumentsPresentUseCase_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // Static entry point that wraps the provider; the repository is not fetched until get() runs.
    return new AreRequestedDocumentsPresentUseCase_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static AreRequestedDocumentsPresentUseCase provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    return new AreRequestedDocumentsPresentUseCase(kycCachedDocumentsRepositoryProvider.get());
  }

  public static AreRequestedDocumentsPresentUseCase newAreRequestedDocumentsPresentUseCase(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // Used when a repository is already at hand; the argument goes to the constructor unchanged.
    return new AreRequestedDocumentsPresentUseCase(kycCachedDocumentsRepository);
  }
}
