/*
 * Supplies TopSportGameEventsMapper instances from providers of a resources repository, preloaded
 * event storage, a TournamentMapper and remote config. get() delegates to the static
 * provideInstance, which resolves each provider at call time and hands the four values to the
 * mapper constructor, while newTopSportGameEventsMapper serves callers that already hold them.
 * TournamentMapper_Factory in this package implements Factory<TournamentMapper>, which extends
 * Provider, so it fits the tournamentMapperProvider slot.
 */
package com.tordedor.domain.top.events.mappers;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.top.PreloadedEventsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopSportGameEventsMapper_Factory implements Factory<TopSportGameEventsMapper> {
  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<PreloadedEventsStorage> preloadedEventsStorageProvider;

  public final Provider<TournamentMapper> tournamentMapperProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public TopSportGameEventsMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreloadedEventsStorage> preloadedEventsStorageProvider,
      Provider<TournamentMapper> tournamentMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // The providers are only stored here, and none is null-checked; a missing one surfaces as a
    // NullPointerException at the first get().
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.preloadedEventsStorageProvider = preloadedEventsStorageProvider;
    this.tournamentMapperProvider = tournamentMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public TopSportGameEventsMapper get() {
    return provideInstance(resourcesRepositoryProvider, preloadedEventsStorageProvider, tournamentMapperProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Returns a fresh factory each call, unlike
   * QuickAccessButtonsImageResourcesMapper_Factory.create(), which hands back a shared INSTANCE.
   */
  public static TopSportGameEventsMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreloadedEventsStorage> preloadedEventsStorageProvider,
      Provider<TournamentMapper> tournamentMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new TopSportGameEventsMapper_Factory(resourcesRepositoryProvider, preloadedEventsStorageProvider, tournamentMapperProvider, remoteConfigRepositoryProvider);
  }

  public static TopSportGameEventsMapper newTopSportGameEventsMapper(
      ResourcesRepository resourcesRepository, PreloadedEventsStorage preloadedEventsStorage,
      TournamentMapper tournamentMapper, RemoteConfigRepository remoteConfigRepository) {
    return new TopSportGameEventsMapper(resourcesRepository, preloadedEventsStorage, tournamentMapper, remoteConfigRepository);
  }

  public static TopSportGameEventsMapper provideInstance(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PreloadedEventsStorage> preloadedEventsStorageProvider,
      Provider<TournamentMapper> tournamentMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Arguments resolve left to right. If tournamentMapperProvider is a TournamentMapper_Factory,
    // its own resources provider is queried at that point, nested inside this call and after the
    // storage provider.
    return new TopSportGameEventsMapper(resourcesRepositoryProvider.get(), preloadedEventsStorageProvider.get(), tournamentMapperProvider.get(), remoteConfigRepositoryProvider.get());
  }
}
