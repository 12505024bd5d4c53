/*
 * Creates TournamentMapper objects whose only dependency is a ResourcesRepository taken from the
 * stored provider. get() and provideInstance resolve that provider on every call, while
 * newTournamentMapper takes a repository that is already resolved.
 */
package com.tordedor.domain.top.events.mappers;

import com.tordedor.data.common.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentMapper_Factory implements Factory<TournamentMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public TournamentMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public TournamentMapper get() {
    return provideInstance(resourcesRepositoryProvider);
  }

  public static TournamentMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new TournamentMapper_Factory(resourcesRepositoryProvider);
  }

  public static TournamentMapper newTournamentMapper(ResourcesRepository resourcesRepository) {
    return new TournamentMapper(resourcesRepository);
  }

  public static TournamentMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // Every call runs new, so two get() calls never return the same TournamentMapper, even if the
    // provider returns the same repository both times.
    return new TournamentMapper(resourcesRepositoryProvider.get());
  }
}
