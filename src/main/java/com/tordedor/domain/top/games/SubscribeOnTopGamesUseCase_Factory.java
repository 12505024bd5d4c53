/*
 * Wires a SubscribeOnTopGamesUseCase from four providers: a top widget service, a TopGamesMapper,
 * remote config and schedulers. get() forwards to the static provideInstance, which resolves every
 * provider at call time and constructs a new use case. newSubscribeOnTopGamesUseCase skips the
 * providers for callers that already have the objects. Besides the four public final provider
 * fields, the factory holds no state.
 */
package com.tordedor.domain.top.games;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.data.top.TopWidgetService;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.presentation.top.mappers.TopGamesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopGamesUseCase_Factory implements Factory<SubscribeOnTopGamesUseCase> {
  public final Provider<TopWidgetService> topWidgetServiceProvider;

  public final Provider<TopGamesMapper> topGamesMapperProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Assigns the providers without checking them; a null only shows up as a NullPointerException
   * once get() is called.
   */
  public SubscribeOnTopGamesUseCase_Factory(
      Provider<TopWidgetService> topWidgetServiceProvider,
      Provider<TopGamesMapper> topGamesMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.topWidgetServiceProvider = topWidgetServiceProvider;
    this.topGamesMapperProvider = topGamesMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SubscribeOnTopGamesUseCase get() {
    return provideInstance(topWidgetServiceProvider, topGamesMapperProvider, remoteConfigRepositoryProvider, schedulersProvider);
  }

  /**
   * Each call allocates a new factory around the given providers; nothing is cached between calls.
   */
  public static SubscribeOnTopGamesUseCase_Factory create(
      Provider<TopWidgetService> topWidgetServiceProvider,
      Provider<TopGamesMapper> topGamesMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SubscribeOnTopGamesUseCase_Factory(topWidgetServiceProvider, topGamesMapperProvider, remoteConfigRepositoryProvider, schedulersProvider);
  }

  public static SubscribeOnTopGamesUseCase newSubscribeOnTopGamesUseCase(
      TopWidgetService topWidgetService, TopGamesMapper topGamesMapper,
      RemoteConfigRepository remoteConfigRepository, SchedulersProvider schedulersProvider) {
    return new SubscribeOnTopGamesUseCase(topWidgetService, topGamesMapper, remoteConfigRepository, schedulersProvider);
  }

  public static SubscribeOnTopGamesUseCase provideInstance(
      Provider<TopWidgetService> topWidgetServiceProvider,
      Provider<TopGamesMapper> topGamesMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are queried left to right, starting with the widget service and ending with
    // schedulers, and each get() on this factory repeats all four queries.
    return new SubscribeOnTopGamesUseCase(topWidgetServiceProvider.get(), topGamesMapperProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProvider.get());
  }
}
