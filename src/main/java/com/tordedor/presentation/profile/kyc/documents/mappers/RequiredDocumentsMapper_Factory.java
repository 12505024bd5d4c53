/*
 * Supplies RequiredDocumentsMapper instances by resolving a KycDocumentsMapper and a
 * ResourcesRepository from stored providers and passing them to the mapper's constructor. get goes
 * through provideInstance, create wraps the constructor, and newRequiredDocumentsMapper builds a
 * mapper from values the caller already holds.
 */
package com.tordedor.presentation.profile.kyc.documents.mappers;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.presentation.profile.kyc.KycDocumentsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequiredDocumentsMapper_Factory implements Factory<RequiredDocumentsMapper> {
  public final Provider<KycDocumentsMapper> kycDocumentsMapperProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public RequiredDocumentsMapper_Factory(
      Provider<KycDocumentsMapper> kycDocumentsMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.kycDocumentsMapperProvider = kycDocumentsMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public RequiredDocumentsMapper get() {
    // Returns a new RequiredDocumentsMapper per call. The KycDocumentsMapper it receives is
    // whatever kycDocumentsMapperProvider returns, whether fresh or shared.
    return provideInstance(kycDocumentsMapperProvider, resourcesRepositoryProvider);
  }

  public static RequiredDocumentsMapper_Factory create(
      Provider<KycDocumentsMapper> kycDocumentsMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new RequiredDocumentsMapper_Factory(kycDocumentsMapperProvider, resourcesRepositoryProvider);
  }

  public static RequiredDocumentsMapper newRequiredDocumentsMapper(
      KycDocumentsMapper kycDocumentsMapper, ResourcesRepository resourcesRepository) {
    return new RequiredDocumentsMapper(kycDocumentsMapper, resourcesRepository);
  }

  public static RequiredDocumentsMapper provideInstance(
      Provider<KycDocumentsMapper> kycDocumentsMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // The KycDocumentsMapper is resolved before the ResourcesRepository, following left-to-right
    // argument evaluation; a failure in the first get skips the second.
    return new RequiredDocumentsMapper(kycDocumentsMapperProvider.get(), resourcesRepositoryProvider.get());
  }
}
