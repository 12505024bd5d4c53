/*
 * Supplies TopPresenter objects to Dagger from sixteen dependencies. Seven are use cases whose
 * names begin with SubscribeOn, and the rest are loaders, storage, repositories, analytics,
 * account, scheduler and currency objects. The factory keeps one Provider per dependency. get()
 * hands them to provideInstance, which resolves each and calls the TopPresenter constructor, so
 * nothing is resolved until a presenter is requested. create builds the factory from the same
 * providers, and newTopPresenter builds a presenter from objects the caller already holds. The
 * same parameter order runs through the fields, the constructor, create, provideInstance and
 * newTopPresenter.
 */
package com.tordedor.presentation.top;

import com.tordedor.data.analytics.RemoteAnalyticsRouter;
import com.tordedor.data.banner.BannerAvailabilityStorage;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase;
import com.tordedor.domain.common.SubscribeOnChangeSessionUseCase;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase;
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.GetCurrencyUseCase;
import com.tordedor.domain.profile.usecases.SubscribeOnGoldenStatusUseCase;
import com.tordedor.domain.top.SubscribeOnTopLogoUseCase;
import com.tordedor.domain.top.SubscribeOnTopUseCase;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects. Creating the factory therefore builds none of the
 * sixteen dependencies; that cost is paid on each get().
 */
public final class TopPresenter_Factory implements Factory<TopPresenter> {
  /**
   * First of sixteen provider fields. Their order matches the order of arguments in the
   * TopPresenter constructor call below, and get() forwards them in exactly this order.
   */
  public final Provider<SubscribeOnTopUseCase> subscribeOnTopUseCaseProvider;

  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider;

  public final Provider<SubscribeOnGoldenStatusUseCase> subscribeOnGoldenStatusUseCaseProvider;

  public final Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionUseCaseProvider;

  public final Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCaseProvider;

  public final Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<SubscribeOnTopLogoUseCase> subscribeOnTopLogoUseCaseProvider;

  public final Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider;

  public final Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider;

  public final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  public final Provider<RemoteAnalyticsRouter> remoteAnalyticsRouterProvider;

  /**
   * Stores the sixteen providers without calling any of them and without null checks. A null
   * provider shows up only later, as a NullPointerException when provideInstance calls get() on
   * it.
   */
  public TopPresenter_Factory(Provider<SubscribeOnTopUseCase> subscribeOnTopUseCaseProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SubscribeOnGoldenStatusUseCase> subscribeOnGoldenStatusUseCaseProvider,
      Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionUseCaseProvider,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCaseProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnTopLogoUseCase> subscribeOnTopLogoUseCaseProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<RemoteAnalyticsRouter> remoteAnalyticsRouterProvider) {
    this.subscribeOnTopUseCaseProvider = subscribeOnTopUseCaseProvider;
    this.subscribeOnConnectionStateUseCaseProvider = subscribeOnConnectionStateUseCaseProvider;
    this.subscribeOnGoldenStatusUseCaseProvider = subscribeOnGoldenStatusUseCaseProvider;
    this.subscribeOnChangeSessionUseCaseProvider = subscribeOnChangeSessionUseCaseProvider;
    this.loadBannerAvailabilityUseCaseProvider = loadBannerAvailabilityUseCaseProvider;
    this.bannerAvailabilityStorageProvider = bannerAvailabilityStorageProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.subscribeOnTopLogoUseCaseProvider = subscribeOnTopLogoUseCaseProvider;
    this.subscribeOnNCMessagesUseCaseProvider = subscribeOnNCMessagesUseCaseProvider;
    this.subscribeOnNCAvailabilityUseCaseProvider = subscribeOnNCAvailabilityUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.remoteAnalyticsRouterProvider = remoteAnalyticsRouterProvider;
  }

  /**
   * Delegates with the stored providers in constructor order. Because provideInstance uses new,
   * every call returns a distinct TopPresenter and resolves every dependency again, e.g. two calls
   * give 2 presenters and 32 provider lookups.
   */
  @Override
  public TopPresenter get() {
    return provideInstance(subscribeOnTopUseCaseProvider, subscribeOnConnectionStateUseCaseProvider, subscribeOnGoldenStatusUseCaseProvider, subscribeOnChangeSessionUseCaseProvider, loadBannerAvailabilityUseCaseProvider, bannerAvailabilityStorageProvider, sharedPreferencesRepositoryProvider, analyticsEventsManagerProvider, accountManagerProvider, remoteConfigRepositoryProvider, schedulersProviderProvider, subscribeOnTopLogoUseCaseProvider, subscribeOnNCMessagesUseCaseProvider, subscribeOnNCAvailabilityUseCaseProvider, getCurrencyUseCaseProvider, remoteAnalyticsRouterProvider);
  }

  /**
   * Equivalent to calling the constructor. Arguments are forwarded by position, so a new or
   * reordered dependency must be added in the same slot here, in the constructor, in the field
   * list and in both builder methods.
   */
  public static TopPresenter_Factory create(
      Provider<SubscribeOnTopUseCase> subscribeOnTopUseCaseProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SubscribeOnGoldenStatusUseCase> subscribeOnGoldenStatusUseCaseProvider,
      Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionUseCaseProvider,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCaseProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnTopLogoUseCase> subscribeOnTopLogoUseCaseProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<RemoteAnalyticsRouter> remoteAnalyticsRouterProvider) {
    return new TopPresenter_Factory(subscribeOnTopUseCaseProvider, subscribeOnConnectionStateUseCaseProvider, subscribeOnGoldenStatusUseCaseProvider, subscribeOnChangeSessionUseCaseProvider, loadBannerAvailabilityUseCaseProvider, bannerAvailabilityStorageProvider, sharedPreferencesRepositoryProvider, analyticsEventsManagerProvider, accountManagerProvider, remoteConfigRepositoryProvider, schedulersProviderProvider, subscribeOnTopLogoUseCaseProvider, subscribeOnNCMessagesUseCaseProvider, subscribeOnNCAvailabilityUseCaseProvider, getCurrencyUseCaseProvider, remoteAnalyticsRouterProvider);
  }

  /**
   * Static so it can build a presenter from providers without a factory object. It resolves the
   * providers left to right, as Java evaluates arguments, from subscribeOnTopUseCaseProvider to
   * remoteAnalyticsRouterProvider, then passes the sixteen results to the constructor. If, say,
   * the eleventh lookup, schedulersProviderProvider.get(), throws, the ten objects already
   * obtained are dropped and no presenter is created.
   */
  public static TopPresenter provideInstance(
      Provider<SubscribeOnTopUseCase> subscribeOnTopUseCaseProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateUseCaseProvider,
      Provider<SubscribeOnGoldenStatusUseCase> subscribeOnGoldenStatusUseCaseProvider,
      Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionUseCaseProvider,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityUseCaseProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<SubscribeOnTopLogoUseCase> subscribeOnTopLogoUseCaseProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesUseCaseProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<RemoteAnalyticsRouter> remoteAnalyticsRouterProvider) {
    return new TopPresenter(subscribeOnTopUseCaseProvider.get(), subscribeOnConnectionStateUseCaseProvider.get(), subscribeOnGoldenStatusUseCaseProvider.get(), subscribeOnChangeSessionUseCaseProvider.get(), loadBannerAvailabilityUseCaseProvider.get(), bannerAvailabilityStorageProvider.get(), sharedPreferencesRepositoryProvider.get(), analyticsEventsManagerProvider.get(), accountManagerProvider.get(), remoteConfigRepositoryProvider.get(), schedulersProviderProvider.get(), subscribeOnTopLogoUseCaseProvider.get(), subscribeOnNCMessagesUseCaseProvider.get(), subscribeOnNCAvailabilityUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), remoteAnalyticsRouterProvider.get());
  }

  /**
   * Builds a presenter from already resolved objects and calls no provider. Its argument list
   * matches provideInstance's constructor call one for one, so a change to the TopPresenter
   * constructor has to be mirrored in both.
   */
  public static TopPresenter newTopPresenter(SubscribeOnTopUseCase subscribeOnTopUseCase,
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase,
      SubscribeOnGoldenStatusUseCase subscribeOnGoldenStatusUseCase,
      SubscribeOnChangeSessionUseCase subscribeOnChangeSessionUseCase,
      LoadBannerAvailabilityUseCase loadBannerAvailabilityUseCase,
      BannerAvailabilityStorage bannerAvailabilityStorage,
      SharedPreferencesRepository sharedPreferencesRepository,
      AnalyticsEventsManager analyticsEventsManager, AccountManager accountManager,
      RemoteConfigRepository remoteConfigRepository, SchedulersProvider schedulersProvider,
      SubscribeOnTopLogoUseCase subscribeOnTopLogoUseCase,
      SubscribeOnNCMessagesUseCase subscribeOnNCMessagesUseCase,
      SubscribeOnNCAvailabilityUseCase subscribeOnNCAvailabilityUseCase,
      GetCurrencyUseCase getCurrencyUseCase, RemoteAnalyticsRouter remoteAnalyticsRouter) {
    return new TopPresenter(subscribeOnTopUseCase, subscribeOnConnectionStateUseCase, subscribeOnGoldenStatusUseCase, subscribeOnChangeSessionUseCase, loadBannerAvailabilityUseCase, bannerAvailabilityStorage, sharedPreferencesRepository, analyticsEventsManager, accountManager, remoteConfigRepository, schedulersProvider, subscribeOnTopLogoUseCase, subscribeOnNCMessagesUseCase, subscribeOnNCAvailabilityUseCase, getCurrencyUseCase, remoteAnalyticsRouter);
  }
}
