/*
 * Builds HaveSupportedAdditionalVerificationMethods objects whose only dependency is an
 * AdditionalVerificationMethodsRepository. This takes the place of the
 * KycCachedDocumentsRepository that GetCreatedDocumentsUseCase_Factory and similar factories in
 * this package take. The repository provider is stored at construction and resolved on each get(),
 * which returns a new instance per call.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.profile.authenticated.verification.AdditionalVerificationMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveSupportedAdditionalVerificationMethods_Factory implements Factory<HaveSupportedAdditionalVerificationMethods> {
  public final Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepositoryProvider;

  public HaveSupportedAdditionalVerificationMethods_Factory(
      Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepositoryProvider) {
    this.additionalVerificationMethodsRepositoryProvider = additionalVerificationMethodsRepositoryProvider;
  }

  @Override
  public HaveSupportedAdditionalVerificationMethods get() {
    return provideInstance(additionalVerificationMethodsRepositoryProvider);
  }

  public static HaveSupportedAdditionalVerificationMethods_Factory create(
      Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepositoryProvider) {
    // Holds the provider without resolving it.
    return new HaveSupportedAdditionalVerificationMethods_Factory(additionalVerificationMethodsRepositoryProvider);
  }

  public static HaveSupportedAdditionalVerificationMethods provideInstance(
      Provider<AdditionalVerificationMethodsRepository> additionalVerificationMethodsRepositoryProvider) {
    // One provider call per get(); the result goes to the constructor unchanged.
    return new HaveSupportedAdditionalVerificationMethods(additionalVerificationMethodsRepositoryProvider.get());
  }

  public static HaveSupportedAdditionalVerificationMethods newHaveSupportedAdditionalVerificationMethods(
      AdditionalVerificationMethodsRepository additionalVerificationMethodsRepository) {
    // Bypasses the provider when the repository is already built.
    return new HaveSupportedAdditionalVerificationMethods(additionalVerificationMethodsRepository);
  }
}
