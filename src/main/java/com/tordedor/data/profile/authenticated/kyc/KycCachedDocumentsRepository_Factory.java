/*
 * Builds KycCachedDocumentsRepository objects for Dagger from providers of a KYCRepository and a
 * SchedulersProvider. The instance get delegates to the static provideInstance, which resolves
 * each Provider at call time and calls the two-argument constructor.
 * newKycCachedDocumentsRepository does the same construction for callers that already hold both
 * values, and create wraps two providers in a new factory.
 */
package com.tordedor.data.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCRepository;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycCachedDocumentsRepository_Factory implements Factory<KycCachedDocumentsRepository> {
  private final Provider<KYCRepository> kycRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public KycCachedDocumentsRepository_Factory(Provider<KYCRepository> kycRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public KycCachedDocumentsRepository get() {
    return provideInstance(kycRepositoryProvider, schedulersProvider);
  }

  public static KycCachedDocumentsRepository_Factory create(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new KycCachedDocumentsRepository_Factory(kycRepositoryProvider, schedulersProvider);
  }

  public static KycCachedDocumentsRepository newKycCachedDocumentsRepository(
      KYCRepository kycRepository, SchedulersProvider schedulersProvider) {
    return new KycCachedDocumentsRepository(kycRepository, schedulersProvider);
  }

  public static KycCachedDocumentsRepository provideInstance(
      Provider<KYCRepository> kycRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Each call constructs a new repository, and the argument order must match the constructor:
    // kycRepository first, then schedulers.
    return new KycCachedDocumentsRepository(kycRepositoryProvider.get(), schedulersProvider.get());
  }
}
