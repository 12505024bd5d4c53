package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an UploadDocumentsUseCase from a KYCRepository provider and a ConnectionsManager
 * provider. Each get() returns a new use case.
 */
public final class UploadDocumentsUseCase_Factory implements Factory<UploadDocumentsUseCase> {
  public final Provider<KYCRepository> kycRepositoryProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public UploadDocumentsUseCase_Factory(Provider<KYCRepository> kycRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
  }

  @Override
  public UploadDocumentsUseCase get() {
    return provideInstance(kycRepositoryProvider, connectionsManagerProvider);
  }

  public static UploadDocumentsUseCase_Factory create(Provider<KYCRepository> kycRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider) {
    return new UploadDocumentsUseCase_Factory(kycRepositoryProvider, connectionsManagerProvider);
  }

  public static UploadDocumentsUseCase newUploadDocumentsUseCase(KYCRepository kycRepository,
      ConnectionsManager connectionsManager) {
    return new UploadDocumentsUseCase(kycRepository, connectionsManager);
  }

  /**
   * Both providers are resolved on every call, repository first. A provider that throws aborts
   * creation.
   */
  public static UploadDocumentsUseCase provideInstance(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<ConnectionsManager> connectionsManagerProvider) {
    return new UploadDocumentsUseCase(kycRepositoryProvider.get(), connectionsManagerProvider.get());
  }
}
