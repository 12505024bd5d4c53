/*
 * Supplies GetDocumentsInfoUseCase instances by pairing a KYC repository with a document mapper.
 * get() delegates to provideInstance, which resolves both providers and constructs the use case,
 * so every get() yields a new use case.
 */
package com.tordedor.domain.profile.authenticated.documents;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsInfoUseCase_Factory implements Factory<GetDocumentsInfoUseCase> {
  public final Provider<KYCRepository> kycRepositoryProvider;

  public final Provider<GetDocumentsMapper> getDocumentsMapperProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails, with a
   * NullPointerException, once get() calls it.
   */
  public GetDocumentsInfoUseCase_Factory(Provider<KYCRepository> kycRepositoryProvider,
      Provider<GetDocumentsMapper> getDocumentsMapperProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.getDocumentsMapperProvider = getDocumentsMapperProvider;
  }

  @Override
  public GetDocumentsInfoUseCase get() {
    return provideInstance(kycRepositoryProvider, getDocumentsMapperProvider);
  }

  public static GetDocumentsInfoUseCase_Factory create(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<GetDocumentsMapper> getDocumentsMapperProvider) {
    return new GetDocumentsInfoUseCase_Factory(kycRepositoryProvider, getDocumentsMapperProvider);
  }

  public static GetDocumentsInfoUseCase provideInstance(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<GetDocumentsMapper> getDocumentsMapperProvider) {
    // The repository comes first and the mapper second, matching the use case constructor's
    // parameter order.
    return new GetDocumentsInfoUseCase(kycRepositoryProvider.get(), getDocumentsMapperProvider.get());
  }

  public static GetDocumentsInfoUseCase newGetDocumentsInfoUseCase(KYCRepository kycRepository,
      GetDocumentsMapper getDocumentsMapper) {
    // Direct construction path that touches no provider.
    return new GetDocumentsInfoUseCase(kycRepository, getDocumentsMapper);
  }
}
