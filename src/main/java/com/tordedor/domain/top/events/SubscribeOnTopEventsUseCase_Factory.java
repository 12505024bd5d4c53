/*
 * Builds SubscribeOnTopEventsUseCase objects for Dagger's Factory contract from four providers
 * kept in fields. A call to get() goes to the static provideInstance, which asks each provider for
 * a value and passes the results to the use case constructor. newSubscribeOnTopEventsUseCase does
 * the same with dependencies the caller has already resolved. The factory caches nothing, so every
 * get() queries all four providers again and returns a new use case.
 */
package com.tordedor.domain.top.events;

import com.tordedor.data.top.TopMatchesRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.sport.SubscribeOnLineEventsUseCase;
import com.tordedor.domain.top.events.mappers.TopSportGameEventsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnTopEventsUseCase_Factory implements Factory<SubscribeOnTopEventsUseCase> {
  /**
   * Providers are stored unresolved, so creating the factory creates none of the use case's
   * dependencies; they are fetched only when get() runs.
   */
  public final Provider<TopSportGameEventsMapper> mapperProvider;

  public final Provider<TopMatchesRepository> repositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<SubscribeOnLineEventsUseCase> subscribeOnLineEventsUseCaseProvider;

  public SubscribeOnTopEventsUseCase_Factory(
      Provider<TopSportGameEventsMapper> mapperProvider,
      Provider<TopMatchesRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SubscribeOnLineEventsUseCase> subscribeOnLineEventsUseCaseProvider) {
    // No null check is made, so a null provider is accepted here and fails later with a
    // NullPointerException when provideInstance calls get() on it.
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.subscribeOnLineEventsUseCaseProvider = subscribeOnLineEventsUseCaseProvider;
  }

  @Override
  public SubscribeOnTopEventsUseCase get() {
    return provideInstance(mapperProvider, repositoryProvider, schedulersProvider, subscribeOnLineEventsUseCaseProvider);
  }

  /**
   * Static entry point with the same effect as the constructor; it builds a new factory on every
   * call rather than reusing one.
   */
  public static SubscribeOnTopEventsUseCase_Factory create(
      Provider<TopSportGameEventsMapper> mapperProvider,
      Provider<TopMatchesRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SubscribeOnLineEventsUseCase> subscribeOnLineEventsUseCaseProvider) {
    return new SubscribeOnTopEventsUseCase_Factory(mapperProvider, repositoryProvider, schedulersProvider, subscribeOnLineEventsUseCaseProvider);
  }

  public static SubscribeOnTopEventsUseCase newSubscribeOnTopEventsUseCase(TopSportGameEventsMapper mapper,
      TopMatchesRepository repository, SchedulersProvider schedulersProvider,
      SubscribeOnLineEventsUseCase subscribeOnLineEventsUseCase) {
    return new SubscribeOnTopEventsUseCase(mapper, repository, schedulersProvider, subscribeOnLineEventsUseCase);
  }

  public static SubscribeOnTopEventsUseCase provideInstance(
      Provider<TopSportGameEventsMapper> mapperProvider,
      Provider<TopMatchesRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SubscribeOnLineEventsUseCase> subscribeOnLineEventsUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order mapper,
    // repository, schedulers, line-events use case. If one of them throws, construction stops and
    // the later providers are never asked.
    return new SubscribeOnTopEventsUseCase(mapperProvider.get(), repositoryProvider.get(), schedulersProvider.get(), subscribeOnLineEventsUseCaseProvider.get());
  }
}
