/*
 * Supplies SportPresenter instances for Dagger from six providers: remote config, schedulers,
 * analytics, and three subscription use cases for connection state, NC messages and NC
 * availability. get() forwards to provideInstance, which reads every provider once, in that fixed
 * order, and passes the values to the presenter's constructor. Each get() yields a new presenter.
 * create builds the factory itself, while newSportPresenter skips providers and builds the
 * presenter from ready values. The presenter built here is what SportFragment_MembersInjector
 * receives through its presenter provider.
 */
package com.tordedor.presentation.sport.live;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase;
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportPresenter_Factory implements Factory<SportPresenter> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  /**
   * Each of these provider fields is set once in the constructor. The three use-case providers are
   * read last, after remote config, schedulers and analytics.
   */
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider;

  public final Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider;

  /**
   * The parameter order here is copied in create, get and provideInstance. Reordering it means
   * changing all four so they stay in line.
   */
  public SportPresenter_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.subscribeOnNCMessagesUseCaseProvider = subscribeOnNCMessagesUseCaseProvider;
    this.subscribeOnNCAvailabilityUseCaseProvider = subscribeOnNCAvailabilityUseCaseProvider;
  }

  /**
   * Forwards the held providers unchanged. Every call produces a new SportPresenter.
   */
  @Override
  public SportPresenter get() {
    return provideInstance(remoteConfigRepositoryProvider, schedulersProvider, analyticsEventsManagerProvider, subscribeOnConnectionStateUseCaseProvider, subscribeOnNCMessagesUseCaseProvider, subscribeOnNCAvailabilityUseCaseProvider);
  }

  /**
   * Static so the presenter can be built from any six providers without an instance of this
   * factory.
   */
  public static SportPresenter provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider) {
    // Six get() calls are evaluated left to right before the constructor runs. If any one throws,
    // no presenter is built, although values obtained earlier may already have been created.
    return new SportPresenter(remoteConfigRepositoryProvider.get(), schedulersProvider.get(), analyticsEventsManagerProvider.get(), subscribeOnConnectionStateUseCaseProvider.get(), subscribeOnNCMessagesUseCaseProvider.get(), subscribeOnNCAvailabilityUseCaseProvider.get());
  }

  /**
   * Only stores the six providers. No provider is read until get() is called.
   */
  public static SportPresenter_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider) {
    return new SportPresenter_Factory(remoteConfigRepositoryProvider, schedulersProvider, analyticsEventsManagerProvider, subscribeOnConnectionStateUseCaseProvider, subscribeOnNCMessagesUseCaseProvider, subscribeOnNCAvailabilityUseCaseProvider);
  }

  /**
   * Takes six ready values and makes no provider calls. The argument order matches the presenter's
   * constructor exactly.
   */
  public static SportPresenter newSportPresenter(RemoteConfigRepository remoteConfigRepository,
      SchedulersProvider schedulersProvider, AnalyticsEventsManager analyticsEventsManager,
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      SubscribeOnNCMessagesUseCase subscribeOnNCMessagesUseCase,
      SubscribeOnNCAvailabilityUseCase subscribeOnNCAvailabilityUseCase) {
    return new SportPresenter(remoteConfigRepository, schedulersProvider, analyticsEventsManager, subscribeOnConnectionStateUseCase, subscribeOnNCMessagesUseCase, subscribeOnNCAvailabilityUseCase);
  }
}
