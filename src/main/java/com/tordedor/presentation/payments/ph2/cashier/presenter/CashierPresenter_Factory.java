/*
 * Builds CashierPresenter instances for Dagger's Factory contract from eight dependency providers.
 * The providers are captured once, through the constructor or the static create method. Every
 * get() call passes them to provideInstance, which pulls one value from each provider and hands
 * them to the CashierPresenter constructor. newCashierPresenter serves callers that already hold
 * the eight resolved dependencies and need no provider lookups. Nothing is cached, so each get()
 * yields a new presenter.
 */
package com.tordedor.presentation.payments.ph2.cashier.presenter;

import android.content.Context;

import com.tordedor.data.analytics.appsflyer.AppsFlyerManager;
import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.payments.PaymentService;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierPresenter_Factory implements Factory<CashierPresenter> {
  /**
   * Providers are held rather than their values, so a dependency is resolved only when a presenter
   * is built, and again on every build. Whether each call returns a shared or a fresh object is up
   * to the provider.
   */
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Stores the providers without checking them. A null provider is accepted here and only fails
   * with a NullPointerException once get() asks it for a value.
   */
  public CashierPresenter_Factory(
      Provider<PaymentService> paymentServiceProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.contextProvider = contextProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CashierPresenter get() {
    // Delegates to the static provideInstance, so the instance path and the static path share one
    // construction routine.
    return provideInstance(paymentServiceProvider, contextProvider, analyticsEventsManagerProvider, sharedPreferencesRepositoryProvider, appsFlyerManagerProvider, languageAppRepositoryProvider, advertisingRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor; it adds no logic and keeps the same parameter order.
   */
  public static CashierPresenter_Factory create(
      Provider<PaymentService> paymentServiceProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CashierPresenter_Factory(paymentServiceProvider, contextProvider, analyticsEventsManagerProvider, sharedPreferencesRepositoryProvider, appsFlyerManagerProvider, languageAppRepositoryProvider, advertisingRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly. No provider is
   * consulted, and the caller must pass the instances in constructor order.
   */
  public static CashierPresenter newCashierPresenter(PaymentService paymentService,
      Context context, AnalyticsEventsManager analyticsEventsManager,
      SharedPreferencesRepository sharedPreferencesRepository, AppsFlyerManager appsFlyerManager,
      LanguageAppRepository languageAppRepository, AdvertisingRepository advertisingRepository,
      ConfigRepository configRepository) {
    return new CashierPresenter(paymentService, context, analyticsEventsManager, sharedPreferencesRepository, appsFlyerManager, languageAppRepository, advertisingRepository, configRepository);
  }

  public static CashierPresenter provideInstance(
      Provider<PaymentService> paymentServiceProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, paymentService first and configRepository last. If one throws, the later providers
    // are never called and no presenter is created.
    return new CashierPresenter(paymentServiceProvider.get(), contextProvider.get(), analyticsEventsManagerProvider.get(), sharedPreferencesRepositoryProvider.get(), appsFlyerManagerProvider.get(), languageAppRepositoryProvider.get(), advertisingRepositoryProvider.get(), configRepositoryProvider.get());
  }
}
