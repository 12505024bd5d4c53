/*
 * Builds SingleTournamentPresenter objects for Dagger from a SubscribeOnConnectionStateUseCase and
 * a SchedulersProvider. get() passes the two stored providers to provideInstance, which resolves
 * both and calls the constructor, so each get() yields a new presenter.
 * newSingleTournamentPresenter skips providers and takes objects that are already resolved.
 */
package com.tordedor.presentation.sport.tournament;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleTournamentPresenter_Factory implements Factory<SingleTournamentPresenter> {
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public SingleTournamentPresenter_Factory(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  /**
   * Never returns a stored presenter: each call runs the constructor again and looks up both
   * dependencies again, e.g. three calls make three presenters and six get() lookups.
   */
  @Override
  public SingleTournamentPresenter get() {
    return provideInstance(subscribeOnConnectionStateUseCaseProvider, schedulersProviderProvider);
  }

  public static SingleTournamentPresenter_Factory create(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new SingleTournamentPresenter_Factory(subscribeOnConnectionStateUseCaseProvider, schedulersProviderProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the use case is resolved before the schedulers
   * object. If either get() throws, no presenter is built.
   */
  public static SingleTournamentPresenter provideInstance(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new SingleTournamentPresenter(subscribeOnConnectionStateUseCaseProvider.get(), schedulersProviderProvider.get());
  }

  /**
   * Takes resolved dependencies directly, so no provider is called.
   */
  public static SingleTournamentPresenter newSingleTournamentPresenter(
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      SchedulersProvider schedulersProvider) {
    return new SingleTournamentPresenter(subscribeOnConnectionStateUseCase, schedulersProvider);
  }
}
