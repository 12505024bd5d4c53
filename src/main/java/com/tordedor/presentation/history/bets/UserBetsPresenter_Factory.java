/*
 * Produces UserBetsPresenter objects from sixteen providers. They cover the Android Context and
 * the session, account, navigation, scheduler, analytics, remote config, preference, bet count,
 * banner, NC and connection-state dependencies. The constructor and create() only store providers;
 * get() forwards all sixteen to provideInstance. provideInstance reads each provider once, in
 * field order, and passes the values by position to the UserBetsPresenter constructor. Field
 * order, the parameter lists of all four methods and the presenter constructor must therefore stay
 * aligned, and every get() yields a new presenter.
 */
package com.tordedor.presentation.history.bets;

import android.content.Context;

import com.tordedor.data.banner.BannerAvailabilityStorage;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase;
import com.tordedor.domain.bottom.SubscribeOnBetsCount;
import com.tordedor.domain.common.SubscribeOnChangeSessionUseCase;
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase;
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase;
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBetsPresenter_Factory implements Factory<UserBetsPresenter> {
  /**
   * The presenter receives whatever Context the binding supplies. This class does no lifetime
   * handling of its own and keeps only the provider.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  /**
   * The name is schedulersProvider, but its type is Provider<SchedulersProvider>. Calling get() on
   * it yields the SchedulersProvider object, which the presenter takes as its fifth argument.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  /**
   * This is kept apart from analyticsEventsManagerProvider. The two have distinct types, so
   * swapping them in an argument list fails to compile rather than passing the wrong manager.
   */
  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider;

  /**
   * This and bannerAvailabilityStorageProvider form the banner pair, passed as the eleventh and
   * twelfth constructor arguments.
   */
  public final Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityProvider;

  public final Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider;

  /**
   * This and subscribeOnNCAvailabilityProvider are passed as the thirteenth and fourteenth
   * arguments.
   */
  public final Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesProvider;

  public final Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityProvider;

  /**
   * BetHistoryItemPresenter_Factory requires the same type. If both are fed from
   * ResetBetHistoryRepository_Factory, each presenter holds its own repository object.
   */
  public final Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider;

  /**
   * This is the sixteenth and last argument. New dependencies would have to be added to all four
   * parameter lists and to the constructor call.
   */
  public final Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateProvider;

  /**
   * The constructor only assigns the sixteen fields. No provider is queried, so building the
   * factory triggers no dependency creation.
   */
  public UserBetsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityProvider,
      Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateProvider) {
    this.contextProvider = contextProvider;
    this.subscribeOnChangeSessionProvider = subscribeOnChangeSessionProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.subscribeOnBetsCountProvider = subscribeOnBetsCountProvider;
    this.loadBannerAvailabilityProvider = loadBannerAvailabilityProvider;
    this.bannerAvailabilityStorageProvider = bannerAvailabilityStorageProvider;
    this.subscribeOnNCMessagesProvider = subscribeOnNCMessagesProvider;
    this.subscribeOnNCAvailabilityProvider = subscribeOnNCAvailabilityProvider;
    this.resetBetHistoryRepositoryProvider = resetBetHistoryRepositoryProvider;
    this.subscribeOnConnectionStateProvider = subscribeOnConnectionStateProvider;
  }

  @Override
  public UserBetsPresenter get() {
    // The stored providers are forwarded in field order. The sixteen provider types are all
    // distinct, so an ordering mismatch with provideInstance shows up at compile time rather than
    // as a wrong value at runtime.
    return provideInstance(
        contextProvider,
        subscribeOnChangeSessionProvider,
        accountManagerProvider,
        navigatorFactoryProvider,
        schedulersProvider,
        analyticsEventsManagerProvider,
        profileAnalyticsEventsManagerProvider,
        remoteConfigRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        subscribeOnBetsCountProvider,
        loadBannerAvailabilityProvider,
        bannerAvailabilityStorageProvider,
        subscribeOnNCMessagesProvider,
        subscribeOnNCAvailabilityProvider,
        resetBetHistoryRepositoryProvider,
        subscribeOnConnectionStateProvider);
  }

  /**
   * This static alternative to the constructor has an identical parameter list and adds no checks
   * or caching.
   */
  public static UserBetsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityProvider,
      Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateProvider) {
    return new UserBetsPresenter_Factory(
        contextProvider,
        subscribeOnChangeSessionProvider,
        accountManagerProvider,
        navigatorFactoryProvider,
        schedulersProvider,
        analyticsEventsManagerProvider,
        profileAnalyticsEventsManagerProvider,
        remoteConfigRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        subscribeOnBetsCountProvider,
        loadBannerAvailabilityProvider,
        bannerAvailabilityStorageProvider,
        subscribeOnNCMessagesProvider,
        subscribeOnNCAvailabilityProvider,
        resetBetHistoryRepositoryProvider,
        subscribeOnConnectionStateProvider);
  }

  /**
   * It builds from values that are already constructed and reads no providers. It is for callers
   * that already hold all sixteen dependencies.
   */
  public static UserBetsPresenter newUserBetsPresenter(
      Context context,
      SubscribeOnChangeSessionUseCase subscribeOnChangeSessionUseCase,
      AccountManager accountManager,
      GlobalNavigatorFactory navigatorFactory,
      SchedulersProvider schedulersProvider,
      AnalyticsEventsManager analyticsEventsManager,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
      RemoteConfigRepository remoteConfigRepository,
      SharedPreferencesRepository sharedPreferencesRepository,
      SubscribeOnBetsCount subscribeOnBetsCount,
      LoadBannerAvailabilityUseCase loadBannerAvailabilityUseCase,
      BannerAvailabilityStorage bannerAvailabilityStorage,
      SubscribeOnNCMessagesUseCase subscribeOnNCMessagesUseCase,
      SubscribeOnNCAvailabilityUseCase subscribeOnNCAvailabilityUseCase,
      ResetBetHistoryRepository resetBetHistoryRepository,
      SubscribeOnConnectionStateUseCase subscribeOnConnectionStateUseCase) {
    return new UserBetsPresenter(
        context,
        subscribeOnChangeSessionUseCase,
        accountManager,
        navigatorFactory,
        schedulersProvider,
        analyticsEventsManager,
        profileAnalyticsEventsManager,
        remoteConfigRepository,
        sharedPreferencesRepository,
        subscribeOnBetsCount,
        loadBannerAvailabilityUseCase,
        bannerAvailabilityStorage,
        subscribeOnNCMessagesUseCase,
        subscribeOnNCAvailabilityUseCase,
        resetBetHistoryRepository,
        subscribeOnConnectionStateUseCase);
  }

  /**
   * It is static, so it needs no factory instance, only the sixteen providers passed in.
   */
  public static UserBetsPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<SubscribeOnChangeSessionUseCase> subscribeOnChangeSessionProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SubscribeOnBetsCount> subscribeOnBetsCountProvider,
      Provider<LoadBannerAvailabilityUseCase> loadBannerAvailabilityProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<SubscribeOnNCMessagesUseCase> subscribeOnNCMessagesProvider,
      Provider<SubscribeOnNCAvailabilityUseCase> subscribeOnNCAvailabilityProvider,
      Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider,
      Provider<SubscribeOnConnectionStateUseCase> subscribeOnConnectionStateProvider) {
    // Java evaluates these arguments left to right, so contextProvider is read first and
    // subscribeOnConnectionStateProvider last. If any provider throws, the providers after it are
    // not read and no presenter is created.
    return new UserBetsPresenter(
        contextProvider.get(),
        subscribeOnChangeSessionProvider.get(),
        accountManagerProvider.get(),
        navigatorFactoryProvider.get(),
        schedulersProvider.get(),
        analyticsEventsManagerProvider.get(),
        profileAnalyticsEventsManagerProvider.get(),
        remoteConfigRepositoryProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        subscribeOnBetsCountProvider.get(),
        loadBannerAvailabilityProvider.get(),
        bannerAvailabilityStorageProvider.get(),
        subscribeOnNCMessagesProvider.get(),
        subscribeOnNCAvailabilityProvider.get(),
        resetBetHistoryRepositoryProvider.get(),
        subscribeOnConnectionStateProvider.get());
  }
}
