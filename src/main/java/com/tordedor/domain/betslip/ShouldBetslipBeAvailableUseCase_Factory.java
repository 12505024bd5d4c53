/*
 * Builds ShouldBetslipBeAvailableUseCase objects from a provider of the connection-state use case
 * and a provider of the full-screen content publisher. get() delegates to provideInstance, which
 * resolves both providers and constructs the use case. newShouldBetslipBeAvailableUseCase instead
 * accepts the two objects directly.
 */
package com.tordedor.domain.betslip;

import com.tordedor.domain.bottom.ContentFullScreenPublisher;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldBetslipBeAvailableUseCase_Factory implements Factory<ShouldBetslipBeAvailableUseCase> {
  /**
   * Provides a use case rather than a plain value, so the betslip use case receives whatever
   * object this provider returns at build time.
   */
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider;

  public ShouldBetslipBeAvailableUseCase_Factory(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider) {
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.contentFullScreenPublisherProvider = contentFullScreenPublisherProvider;
  }

  @Override
  public ShouldBetslipBeAvailableUseCase get() {
    // Each call resolves both providers again and returns a fresh use case.
    return provideInstance(subscribeOnConnectionStateUseCaseProvider, contentFullScreenPublisherProvider);
  }

  public static ShouldBetslipBeAvailableUseCase_Factory create(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider) {
    return new ShouldBetslipBeAvailableUseCase_Factory(subscribeOnConnectionStateUseCaseProvider, contentFullScreenPublisherProvider);
  }

  public static ShouldBetslipBeAvailableUseCase newShouldBetslipBeAvailableUseCase(
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      ContentFullScreenPublisher contentFullScreenPublisher) {
    return new ShouldBetslipBeAvailableUseCase(subscribeOnConnectionStateUseCase, contentFullScreenPublisher);
  }

  public static ShouldBetslipBeAvailableUseCase provideInstance(
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider) {
    // The connection-state provider is called before the publisher provider; if it throws, the
    // publisher is never requested.
    return new ShouldBetslipBeAvailableUseCase(subscribeOnConnectionStateUseCaseProvider.get(), contentFullScreenPublisherProvider.get());
  }
}
