/*
 * Builds PrematchEventsPresenter objects for Dagger. get() hands the stored schedulers and
 * connection-state providers to provideInstance, which reads each one once and invokes the
 * constructor. newPrematchEventsPresenter does the same from values already in hand.
 */
package com.tordedor.presentation.sport.prematch;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrematchEventsPresenter_Factory implements Factory<PrematchEventsPresenter> {
  /**
   * Schedulers come first here to match this presenter's constructor, which takes its two
   * arguments in the reverse order from SportLinePresenter's.
   */
  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public PrematchEventsPresenter_Factory(
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
  }

  @Override
  public PrematchEventsPresenter get() {
    // Each call yields a separate presenter object, because provideInstance always runs the
    // constructor and this factory caches nothing.
    return provideInstance(schedulersProviderProvider, subscribeOnConnectionStateUseCaseProvider);
  }

  public static PrematchEventsPresenter provideInstance(
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    return new PrematchEventsPresenter(schedulersProviderProvider.get(), subscribeOnConnectionStateUseCaseProvider.get());
  }

  /**
   * Stores the providers without reading them, so no dependency is resolved until get() is called.
   */
  public static PrematchEventsPresenter_Factory create(
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider) {
    return new PrematchEventsPresenter_Factory(schedulersProviderProvider, subscribeOnConnectionStateUseCaseProvider);
  }

  public static PrematchEventsPresenter newPrematchEventsPresenter(
      SchedulersProvider schedulersProvider,
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase) {
    return new PrematchEventsPresenter(schedulersProvider, subscribeOnConnectionStateUseCase);
  }
}
