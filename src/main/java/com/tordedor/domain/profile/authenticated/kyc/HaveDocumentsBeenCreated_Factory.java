/*
 * Creates HaveDocumentsBeenCreated objects backed by a KycCachedDocumentsRepository. The provider
 * given at construction is resolved on each get(), and a new HaveDocumentsBeenCreated is returned
 * every time.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.kyc.KycCachedDocumentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveDocumentsBeenCreated_Factory implements Factory<HaveDocumentsBeenCreated> {
  public final Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider;

  public HaveDocumentsBeenCreated_Factory(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    this.kycCachedDocumentsRepositoryProvider = kycCachedDocumentsRepositoryProvider;
  }

  @Override
  public HaveDocumentsBeenCreated get() {
    return provideInstance(kycCachedDocumentsRepositoryProvider);
  }

  public static HaveDocumentsBeenCreated_Factory create(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    return new HaveDocumentsBeenCreated_Factory(kycCachedDocumentsRepositoryProvider);
  }

  public static HaveDocumentsBeenCreated provideInstance(
      Provider<KycCachedDocumentsRepository> kycCachedDocumentsRepositoryProvider) {
    // The provider's result is passed straight to the constructor without a null check, so a null
    // from the provider reaches the constructor as is.
    return new HaveDocumentsBeenCreated(kycCachedDocumentsRepositoryProvider.get());
  }

  public static HaveDocumentsBeenCreated newHaveDocumentsBeenCreated(
      KycCachedDocumentsRepository kycCachedDocumentsRepository) {
    // Static alternative for callers that already hold the repository.
    return new HaveDocumentsBeenCreated(kycCachedDocumentsRepository);
  }
}
