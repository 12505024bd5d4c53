/*
 * Builds SportLinePresenter objects for Dagger. get() passes the two stored providers to
 * provideInstance, which reads one value from each and calls the presenter constructor.
 * newSportLinePresenter takes values already in hand and uses no providers at all.
 */
package com.tordedor.presentation.sport.live.eventslist;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportLinePresenter_Factory implements Factory<SportLinePresenter> {
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public SportLinePresenter_Factory(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public SportLinePresenter get() {
    // Every call constructs a new presenter. Whether its dependencies are shared between
    // presenters depends only on how the two providers are bound.
    return provideInstance(subscribeOnConnectionStateUseCaseProvider, schedulersProviderProvider);
  }

  public static SportLinePresenter provideInstance(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    // Arguments go in constructor order, use case first and schedulers second, and Java evaluates
    // them left to right, so the providers are read in that same order on each call.
    return new SportLinePresenter(subscribeOnConnectionStateUseCaseProvider.get(), schedulersProviderProvider.get());
  }

  public static SportLinePresenter_Factory create(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new SportLinePresenter_Factory(subscribeOnConnectionStateUseCaseProvider, schedulersProviderProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, with no provider
   * lookups.
   */
  public static SportLinePresenter newSportLinePresenter(
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      SchedulersProvider schedulersProvider) {
    return new SportLinePresenter(subscribeOnConnectionStateUseCase, schedulersProvider);
  }
}
