/*
 * Supplies SuperMenuGameResourcesMapper objects, each wrapping a ResourcesRepository. Because
 * Factory is a Provider, this factory fits the gameResourcesMapperProvider parameter of
 * SubscribeOnMenuUseCase_Factory. Each get() resolves the stored provider afresh and builds a new
 * mapper, keeping none.
 */
package com.tordedor.domain.menu.mapper;

import com.tordedor.data.common.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperMenuGameResourcesMapper_Factory implements Factory<SuperMenuGameResourcesMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public SuperMenuGameResourcesMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public SuperMenuGameResourcesMapper get() {
    return provideInstance(resourcesRepositoryProvider);
  }

  public static SuperMenuGameResourcesMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new SuperMenuGameResourcesMapper_Factory(resourcesRepositoryProvider);
  }

  /**
   * Takes a repository the caller has already resolved, so the stored provider plays no part.
   */
  public static SuperMenuGameResourcesMapper newSuperMenuGameResourcesMapper(
      ResourcesRepository resourcesRepository) {
    return new SuperMenuGameResourcesMapper(resourcesRepository);
  }

  /**
   * The repository provider is resolved inside this call, so any failure it raises happens here
   * and no mapper is built.
   */
  public static SuperMenuGameResourcesMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new SuperMenuGameResourcesMapper(resourcesRepositoryProvider.get());
  }
}
