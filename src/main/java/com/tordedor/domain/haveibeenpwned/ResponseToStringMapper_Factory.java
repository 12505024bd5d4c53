/*
 * Supplies ResponseToStringMapper objects built around a ResourcesRepository taken from the stored
 * provider. Each get() resolves that provider again through provideInstance and constructs a new
 * mapper, so no mapper is kept here.
 */
package com.tordedor.domain.haveibeenpwned;

import com.tordedor.data.common.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseToStringMapper_Factory implements Factory<ResponseToStringMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Stores the provider unresolved; it is first asked for a repository when get() runs.
   */
  public ResponseToStringMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public ResponseToStringMapper get() {
    return provideInstance(resourcesRepositoryProvider);
  }

  public static ResponseToStringMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ResponseToStringMapper_Factory(resourcesRepositoryProvider);
  }

  /**
   * Takes a repository the caller has already resolved, skipping the provider entirely.
   */
  public static ResponseToStringMapper newResponseToStringMapper(
      ResourcesRepository resourcesRepository) {
    return new ResponseToStringMapper(resourcesRepository);
  }

  public static ResponseToStringMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ResponseToStringMapper(resourcesRepositoryProvider.get());
  }
}
