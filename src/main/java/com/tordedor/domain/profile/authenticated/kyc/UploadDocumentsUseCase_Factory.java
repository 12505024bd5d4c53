/*
 * Routes creation through two static paths. get() forwards the stored providers to
 * provideInstance, which resolves them and calls the use case constructor.
 * newUploadDocumentsUseCase takes instances that are already resolved and uses no provider at all.
 * The constructor and create() only record the providers.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository;
import com.tordedor.domain.profile.authenticated.documents.UploadPhotoUseCase;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an UploadDocumentsUseCase from a KYCRepository provider, a ConnectionsManager
 * provider and an UploadPhotoUseCase provider. Each get() returns a new use case.
 */
public final class UploadDocumentsUseCase_Factory implements Factory<UploadDocumentsUseCase> {
  /**
   * The repository provider is the only dependency drawn from the data layer; the other two come
   * from the domain and utils packages.
   */
  public final Provider<KYCRepository> kycRepositoryProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  /**
   * Supplies the photo upload use case, a dependency from the documents package rather than kyc.
   */
  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public UploadDocumentsUseCase_Factory(Provider<KYCRepository> kycRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
  }

  @Override
  public UploadDocumentsUseCase get() {
    return provideInstance(kycRepositoryProvider, connectionsManagerProvider, uploadPhotoUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor. The providers are stored unresolved, so a failing
   * provider shows up only on get().
   */
  public static UploadDocumentsUseCase_Factory create(Provider<KYCRepository> kycRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    return new UploadDocumentsUseCase_Factory(kycRepositoryProvider, connectionsManagerProvider,
        uploadPhotoUseCaseProvider);
  }

  /**
   * Skips provider lookup, for callers that already have the three dependencies in hand.
   */
  public static UploadDocumentsUseCase newUploadDocumentsUseCase(KYCRepository kycRepository,
      ConnectionsManager connectionsManager, UploadPhotoUseCase uploadPhotoUseCase) {
    return new UploadDocumentsUseCase(kycRepository, connectionsManager, uploadPhotoUseCase);
  }

  /**
   * The providers are resolved on every call, repository first. A provider that throws aborts
   * creation.
   */
  public static UploadDocumentsUseCase provideInstance(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    return new UploadDocumentsUseCase(kycRepositoryProvider.get(), connectionsManagerProvider.get(),
        uploadPhotoUseCaseProvider.get());
  }
}
