/*
 * Creates VerificationDataMapper objects from a single ResourcesRepository provider. get()
 * delegates to provideInstance, which resolves the repository once per call and constructs a new
 * mapper. newVerificationDataMapper accepts a repository directly instead.
 */
package com.tordedor.presentation.profile.kyc.methodselection.mapper;

import com.tordedor.data.common.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationDataMapper_Factory implements Factory<VerificationDataMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public VerificationDataMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public VerificationDataMapper get() {
    return provideInstance(resourcesRepositoryProvider);
  }

  public static VerificationDataMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // Nothing is cached here, so two get() calls produce two mappers. They may still share one
    // repository if its provider returns the same object.
    return new VerificationDataMapper(resourcesRepositoryProvider.get());
  }

  public static VerificationDataMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new VerificationDataMapper_Factory(resourcesRepositoryProvider);
  }

  public static VerificationDataMapper newVerificationDataMapper(
      ResourcesRepository resourcesRepository) {
    return new VerificationDataMapper(resourcesRepository);
  }
}
