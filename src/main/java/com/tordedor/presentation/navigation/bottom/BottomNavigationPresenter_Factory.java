/*
 * Builds BottomNavigationPresenter instances for Dagger from thirteen providers. They cover the
 * menu, bets count, profile tab, super button, full-screen content, config, betslip availability,
 * navigation, currency, analytics and schedulers. The constructor only stores the providers.
 * Nothing is resolved until get() runs, and get() delegates to provideInstance to pull one value
 * from each provider and pass them to the presenter's constructor. newBottomNavigationPresenter
 * builds the same presenter from values the caller already holds, and create is the static route
 * to a new factory.
 */
package com.tordedor.presentation.navigation.bottom;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.betslip.ShouldBetslipBeAvailableUseCase;
import com.tordedor.domain.bottom.ContentFullScreenPublisher;
import com.tordedor.domain.bottom.SubscribeOnBetsCount;
import com.tordedor.domain.bottom.SubscribeOnProfileTabInfoUseCase;
import com.tordedor.domain.bottom.SubscribeOnSuperButtonUpdate;
import com.tordedor.domain.menu.SubscribeOnMenuUseCase;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.navigation.bottom.mappers.MyBetsNotificationMapper;
import com.tordedor.presentation.navigation.bottom.mappers.ProfileTabMapper;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationPresenter_Factory implements Factory<BottomNavigationPresenter> {
  /**
   * Providers are held rather than resolved values, so each get() asks them again. The order of
   * these fields follows the presenter constructor's parameter list, and that order is relied on
   * by every builder method below.
   */
  public final Provider<SubscribeOnMenuUseCase> subscribeOnMenuUseCaseProvider;

  public final Provider<MyBetsNotificationMapper> myBetsNotificationMapperProvider;

  public final Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<SubscribeOnProfileTabInfoUseCase> subscribeOnProfileTabInfoUseCaseProvider;

  public final Provider<ProfileTabMapper> profileTabMapperProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider;

  public final Provider<SubscribeOnSuperButtonUpdate> subscribeOnSuperButtonUpdateProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ShouldBetslipBeAvailableUseCase> shouldBetslipBeAvailableUseCaseProvider;

  /**
   * The same navigator factory type also reaches the fragment through its members injector.
   * Whether the presenter and the fragment end up with one shared object depends on how that
   * binding is scoped, not on this class.
   */
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  /**
   * Only stores each provider and never calls it. Building the factory therefore creates none of
   * the thirteen dependencies; they come into being only once get() is called.
   */
  public BottomNavigationPresenter_Factory(
      Provider<SubscribeOnMenuUseCase> subscribeOnMenuUseCaseProvider,
      Provider<MyBetsNotificationMapper> myBetsNotificationMapperProvider,
      Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnProfileTabInfoUseCase> subscribeOnProfileTabInfoUseCaseProvider,
      Provider<ProfileTabMapper> profileTabMapperProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider,
      Provider<SubscribeOnSuperButtonUpdate> subscribeOnSuperButtonUpdateProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ShouldBetslipBeAvailableUseCase> shouldBetslipBeAvailableUseCaseProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    this.subscribeOnMenuUseCaseProvider = subscribeOnMenuUseCaseProvider;
    this.myBetsNotificationMapperProvider = myBetsNotificationMapperProvider;
    this.subscribeOnBetsCountProvider = subscribeOnBetsCountProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.subscribeOnProfileTabInfoUseCaseProvider = subscribeOnProfileTabInfoUseCaseProvider;
    this.profileTabMapperProvider = profileTabMapperProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.contentFullScreenPublisherProvider = contentFullScreenPublisherProvider;
    this.subscribeOnSuperButtonUpdateProvider = subscribeOnSuperButtonUpdateProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.shouldBetslipBeAvailableUseCaseProvider = shouldBetslipBeAvailableUseCaseProvider;
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
  }

  /**
   * Returns a new presenter on every call, because provideInstance always uses new and this
   * factory caches nothing. Any sharing of the inner dependencies comes from the providers
   * themselves.
   */
  @Override
  public BottomNavigationPresenter get() {
    // Passes the fields through unchanged, so the static provideInstance and this instance method
    // build the presenter in exactly the same way.
    return provideInstance(subscribeOnMenuUseCaseProvider, myBetsNotificationMapperProvider, subscribeOnBetsCountProvider, schedulersProviderProvider, subscribeOnProfileTabInfoUseCaseProvider, profileTabMapperProvider, analyticsEventsManagerProvider, contentFullScreenPublisherProvider, subscribeOnSuperButtonUpdateProvider, configRepositoryProvider, shouldBetslipBeAvailableUseCaseProvider, globalNavigatorFactoryProvider, getCurrencyUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, used to obtain this factory. It returns a new factory
   * on each call, unlike MyBetsNotificationMapper_Factory, which hands out one shared INSTANCE.
   */
  public static BottomNavigationPresenter_Factory create(
      Provider<SubscribeOnMenuUseCase> subscribeOnMenuUseCaseProvider,
      Provider<MyBetsNotificationMapper> myBetsNotificationMapperProvider,
      Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnProfileTabInfoUseCase> subscribeOnProfileTabInfoUseCaseProvider,
      Provider<ProfileTabMapper> profileTabMapperProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider,
      Provider<SubscribeOnSuperButtonUpdate> subscribeOnSuperButtonUpdateProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ShouldBetslipBeAvailableUseCase> shouldBetslipBeAvailableUseCaseProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new BottomNavigationPresenter_Factory(subscribeOnMenuUseCaseProvider, myBetsNotificationMapperProvider, subscribeOnBetsCountProvider, schedulersProviderProvider, subscribeOnProfileTabInfoUseCaseProvider, profileTabMapperProvider, analyticsEventsManagerProvider, contentFullScreenPublisherProvider, subscribeOnSuperButtonUpdateProvider, configRepositoryProvider, shouldBetslipBeAvailableUseCaseProvider, globalNavigatorFactoryProvider, getCurrencyUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without wrapping them in
   * providers. The parameters are positional and follow the same thirteen-slot order as
   * provideInstance, so adding or removing a presenter dependency means editing this list, the
   * fields, the constructor, create and provideInstance together.
   */
  public static BottomNavigationPresenter newBottomNavigationPresenter(
      SubscribeOnMenuUseCase subscribeOnMenuUseCase,
      MyBetsNotificationMapper myBetsNotificationMapper,
      SubscribeOnBetsCount subscribeOnBetsCount,
      SchedulersProvider schedulersProvider,
      SubscribeOnProfileTabInfoUseCase subscribeOnProfileTabInfoUseCase,
      ProfileTabMapper profileTabMapper,
      AnalyticsEventsManager analyticsEventsManager,
      ContentFullScreenPublisher contentFullScreenPublisher,
      SubscribeOnSuperButtonUpdate subscribeOnSuperButtonUpdate,
      ConfigRepository configRepository,
      ShouldBetslipBeAvailableUseCase shouldBetslipBeAvailableUseCase,
      GlobalNavigatorFactory globalNavigatorFactory, GetCurrencyUseCase getCurrencyUseCase) {
    return new BottomNavigationPresenter(subscribeOnMenuUseCase, myBetsNotificationMapper, subscribeOnBetsCount, schedulersProvider, subscribeOnProfileTabInfoUseCase, profileTabMapper, analyticsEventsManager, contentFullScreenPublisher, subscribeOnSuperButtonUpdate, configRepository, shouldBetslipBeAvailableUseCase, globalNavigatorFactory, getCurrencyUseCase);
  }

  /**
   * Calls get() once on each provider, left to right as Java evaluates arguments. The menu use
   * case is therefore resolved first and the currency use case last. If any provider throws, the
   * presenter is never constructed and any values already obtained are dropped.
   */
  public static BottomNavigationPresenter provideInstance(
      Provider<SubscribeOnMenuUseCase> subscribeOnMenuUseCaseProvider,
      Provider<MyBetsNotificationMapper> myBetsNotificationMapperProvider,
      Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnProfileTabInfoUseCase> subscribeOnProfileTabInfoUseCaseProvider,
      Provider<ProfileTabMapper> profileTabMapperProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ContentFullScreenPublisher> contentFullScreenPublisherProvider,
      Provider<SubscribeOnSuperButtonUpdate> subscribeOnSuperButtonUpdateProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ShouldBetslipBeAvailableUseCase> shouldBetslipBeAvailableUseCaseProvider,
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new BottomNavigationPresenter(subscribeOnMenuUseCaseProvider.get(), myBetsNotificationMapperProvider.get(), subscribeOnBetsCountProvider.get(), schedulersProviderProvider.get(), subscribeOnProfileTabInfoUseCaseProvider.get(), profileTabMapperProvider.get(), analyticsEventsManagerProvider.get(), contentFullScreenPublisherProvider.get(), subscribeOnSuperButtonUpdateProvider.get(), configRepositoryProvider.get(), shouldBetslipBeAvailableUseCaseProvider.get(), globalNavigatorFactoryProvider.get(), getCurrencyUseCaseProvider.get());
  }
}
