/*
 * Builds TournamentsFiltersPresenter objects for Dagger from a single connection-state use case
 * provider. get() delegates to provideInstance, which reads the provider and calls the
 * one-argument constructor.
 */
package com.tordedor.presentation.sport.prematch.filters;

import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentsFiltersPresenter_Factory implements Factory<TournamentsFiltersPresenter> {
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public TournamentsFiltersPresenter_Factory(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
  }

  @Override
  public TournamentsFiltersPresenter get() {
    // A new presenter is built on every call. Whether the use case is shared depends only on the
    // provider's binding.
    return provideInstance(subscribeOnConnectionStateUseCaseProvider);
  }

  public static TournamentsFiltersPresenter provideInstance(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    return new TournamentsFiltersPresenter(subscribeOnConnectionStateUseCaseProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static TournamentsFiltersPresenter_Factory create(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    return new TournamentsFiltersPresenter_Factory(subscribeOnConnectionStateUseCaseProvider);
  }

  /**
   * Builds the presenter from a use case that is already resolved, bypassing the provider
   * entirely.
   */
  public static TournamentsFiltersPresenter newTournamentsFiltersPresenter(
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase) {
    return new TournamentsFiltersPresenter(subscribeOnConnectionStateUseCase);
  }
}
