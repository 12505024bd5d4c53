/*
 * Supplies IsNewDocumentAvailableUseCase objects built on KycCachedDocumentsRepository. The single
 * stored provider is resolved once per get(), so each call hands back a new use case around
 * whatever repository the provider yields.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNewDocumentAvailableUseCase_Factory implements Factory<IsNewDocumentAvailableUseCase> {
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  /**
   * Does nothing beyond storing the provider. A null provider is accepted here and fails later, in
   * get().
   */
  public IsNewDocumentAvailableUseCase_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public IsNewDocumentAvailableUseCase get() {
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static IsNewDocumentAvailableUseCase_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    return new IsNewDocumentAvailableUseCase_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static IsNewDocumentAvailableUseCase provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // The provider call is evaluated before the constructor runs, so a throwing provider means no
    // use case is built.
    return new IsNewDocumentAvailableUseCase(kycCachedDocumentsRepositoryProvider.get());
  }

  public static IsNewDocumentAvailableUseCase newIsNewDocumentAvailableUseCase(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // Direct path for a ready repository.
    return new IsNewDocumentAvailableUseCase(kycCachedDocumentsRepository);
  }
}
