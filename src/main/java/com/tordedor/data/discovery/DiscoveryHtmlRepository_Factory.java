/*
 * Produces DiscoveryHtmlRepository objects for Dagger from five providers: shared preferences,
 * DiscoveryService, an OkHttp client, RawRepository and LanguageAppRepository. The constructor and
 * create only store the providers, and nothing is resolved until get() runs and forwards all five
 * to provideInstance. That method calls get() on each provider and hands the results to the
 * repository constructor, whereas newDiscoveryHtmlRepository takes the five values directly.
 */
package com.tordedor.data.discovery;

import com.tordedor.data.common.RawRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DiscoveryHtmlRepository_Factory implements Factory<DiscoveryHtmlRepository> {
  private final Provider<SharedPreferencesRepository>  sharedPreferencesRepositoryProvider;

  private final Provider<DiscoveryService>  discoveryServiceProvider;

  private final Provider<OkHttpClient>  okHttpClientProvider;

  private final Provider<RawRepository>  rawRepositoryProvider;

  private final Provider<LanguageAppRepository>  appLanguageAppRepositoryProvider;

  /**
   * Providers are held without null checks; a missing one shows up as NullPointerException only
   * inside provideInstance.
   */
  public DiscoveryHtmlRepository_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DiscoveryService> discoveryServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RawRepository> rawRepositoryProvider,
      Provider<LanguageAppRepository> appLanguageAppRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rawRepositoryProvider = rawRepositoryProvider;
    this.appLanguageAppRepositoryProvider = appLanguageAppRepositoryProvider;
  }

  @Override
  public DiscoveryHtmlRepository get() {
    // The five providers must be passed in constructor order; each has a distinct type, so any
    // reordering fails to compile.
    return provideInstance(sharedPreferencesRepositoryProvider, discoveryServiceProvider, okHttpClientProvider, rawRepositoryProvider, appLanguageAppRepositoryProvider);
  }

  public static DiscoveryHtmlRepository_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DiscoveryService> discoveryServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RawRepository> rawRepositoryProvider,
      Provider<LanguageAppRepository> appLanguageAppRepositoryProvider) {
    return new DiscoveryHtmlRepository_Factory(sharedPreferencesRepositoryProvider, discoveryServiceProvider, okHttpClientProvider, rawRepositoryProvider, appLanguageAppRepositoryProvider);
  }

  /**
   * Takes ready instances and touches no Provider; the arguments go straight through in the same
   * order as the constructor's.
   */
  public static DiscoveryHtmlRepository newDiscoveryHtmlRepository(
      SharedPreferencesRepository sharedPreferencesRepository, DiscoveryService discoveryService,
      OkHttpClient okHttpClient, RawRepository rawRepository,
      LanguageAppRepository appLanguageAppRepository) {
    return new DiscoveryHtmlRepository(sharedPreferencesRepository, discoveryService, okHttpClient, rawRepository, appLanguageAppRepository);
  }

  public static DiscoveryHtmlRepository provideInstance(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DiscoveryService> discoveryServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RawRepository> rawRepositoryProvider,
      Provider<LanguageAppRepository> appLanguageAppRepositoryProvider) {
    // Providers are resolved left to right, preferences first and language repository last; if one
    // throws, the later ones are not called and no repository is built.
    return new DiscoveryHtmlRepository(sharedPreferencesRepositoryProvider.get(), discoveryServiceProvider.get(), okHttpClientProvider.get(), rawRepositoryProvider.get(), appLanguageAppRepositoryProvider.get());
  }
}
