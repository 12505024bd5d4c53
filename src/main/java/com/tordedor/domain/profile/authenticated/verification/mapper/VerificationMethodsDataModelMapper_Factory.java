/*
 * Supplies VerificationMethodsDataModelMapper objects by holding a Provider of ResourcesRepository
 * and resolving it only when an instance is requested. create wraps the provider without touching
 * it. get and provideInstance resolve it and build a fresh mapper on each call, while
 * newVerificationMethodsDataModelMapper takes a repository the caller already has.
 */
package com.tordedor.domain.profile.authenticated.verification.mapper;

import com.tordedor.data.common.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationMethodsDataModelMapper_Factory implements Factory<VerificationMethodsDataModelMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public VerificationMethodsDataModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public VerificationMethodsDataModelMapper get() {
    return provideInstance(resourcesRepositoryProvider);
  }

  public static VerificationMethodsDataModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new VerificationMethodsDataModelMapper_Factory(resourcesRepositoryProvider);
  }

  public static VerificationMethodsDataModelMapper newVerificationMethodsDataModelMapper(
      ResourcesRepository resourcesRepository) {
    return new VerificationMethodsDataModelMapper(resourcesRepository);
  }

  public static VerificationMethodsDataModelMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // The provider is queried here on every call, not when the factory is created, so a provider
    // that yields a new repository per call gives one per mapper.
    return new VerificationMethodsDataModelMapper(resourcesRepositoryProvider.get());
  }
}
