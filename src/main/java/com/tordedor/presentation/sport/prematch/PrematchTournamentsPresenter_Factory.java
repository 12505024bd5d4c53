/*
 * Builds PrematchTournamentsPresenter objects for Dagger from three providers: a connection-state
 * use case, an analytics events manager and a schedulers provider. get() passes the stored
 * providers to provideInstance, which reads each one once and calls the three-argument
 * constructor. create wraps providers into a new factory, and newPrematchTournamentsPresenter
 * builds a presenter from values already in hand, skipping providers entirely.
 */
package com.tordedor.presentation.sport.prematch;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PrematchTournamentsPresenter}.
 */
public final class PrematchTournamentsPresenter_Factory implements Factory<PrematchTournamentsPresenter> {
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public PrematchTournamentsPresenter_Factory(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public PrematchTournamentsPresenter get() {
    // Nothing is memoised here, so each get() builds a separate presenter and triggers three
    // provider lookups.
    return provideInstance(subscribeOnConnectionStateUseCaseProvider, analyticsEventsManagerProvider, schedulersProviderProvider);
  }

  public static PrematchTournamentsPresenter provideInstance(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    // Providers are read left to right (use case, analytics manager, schedulers), matching the
    // constructor's parameter order. A provider that throws stops construction before any later
    // provider is read.
    return new PrematchTournamentsPresenter(subscribeOnConnectionStateUseCaseProvider.get(), analyticsEventsManagerProvider.get(), schedulersProviderProvider.get());
  }

  public static PrematchTournamentsPresenter_Factory create(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new PrematchTournamentsPresenter_Factory(subscribeOnConnectionStateUseCaseProvider, analyticsEventsManagerProvider, schedulersProviderProvider);
  }

  /**
   * Takes resolved dependencies in the same order as provideInstance and builds the presenter
   * without touching any provider, so the caller owns where each dependency comes from.
   */
  public static PrematchTournamentsPresenter newPrematchTournamentsPresenter(
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      AnalyticsEventsManager analyticsEventsManager, SchedulersProvider schedulersProvider) {
    return new PrematchTournamentsPresenter(subscribeOnConnectionStateUseCase, analyticsEventsManager, schedulersProvider);
  }
}
