/*
 * Builds FormApiV2MetadataMapper instances for Dagger from two providers, one for a
 * RemoteConfigRepository and one for a FormApiFieldDataModelMapper. The constructor and create()
 * only store the providers. Each get() call goes through provideInstance, which asks both
 * providers for a value and passes the two values to a new mapper. newFormApiV2MetadataMapper
 * skips the providers for callers that already hold both dependencies.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.nonauthenticated.formapi.mapper.FormApiFieldDataModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiV2MetadataMapper_Factory implements Factory<FormApiV2MetadataMapper> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider;

  public FormApiV2MetadataMapper_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fieldDataModelMapperProvider = fieldDataModelMapperProvider;
  }

  @Override
  public FormApiV2MetadataMapper get() {
    // Each call builds a new mapper and nothing is cached here, so whether two mappers share a
    // repository depends only on how the two providers are scoped.
    return provideInstance(remoteConfigRepositoryProvider, fieldDataModelMapperProvider);
  }

  public static FormApiV2MetadataMapper_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider) {
    return new FormApiV2MetadataMapper_Factory(remoteConfigRepositoryProvider, fieldDataModelMapperProvider);
  }

  public static FormApiV2MetadataMapper newFormApiV2MetadataMapper(
      RemoteConfigRepository remoteConfigRepository, FormApiFieldDataModelMapper fieldDataModelMapper) {
    return new FormApiV2MetadataMapper(remoteConfigRepository, fieldDataModelMapper);
  }

  /**
   * Java evaluates the arguments left to right, so the repository is resolved before the field
   * mapper, and if either provider throws, no mapper is built.
   */
  public static FormApiV2MetadataMapper provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FormApiFieldDataModelMapper> fieldDataModelMapperProvider) {
    return new FormApiV2MetadataMapper(remoteConfigRepositoryProvider.get(), fieldDataModelMapperProvider.get());
  }
}
