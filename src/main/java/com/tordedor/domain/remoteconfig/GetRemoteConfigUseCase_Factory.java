/*
 * Assembles GetRemoteConfigUseCase from eleven dependencies covering account state, brand,
 * language, currency, shared preferences, Gson, an Android Context, two analytics components, a
 * config repository and the S3-bucket remote config use case. The constructor and create() only
 * store the providers. get() hands all eleven to provideInstance, which resolves each once and
 * passes the values to a new use case. Because GetS3BucketRemoteConfigUseCase is among them,
 * resolving its provider can build that use case and its own dependencies first.
 * newGetRemoteConfigUseCase covers callers that already have every value.
 */
package com.tordedor.domain.remoteconfig;

import android.content.Context;

import com.google.gson.Gson;
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.data.model.Currency;

public final class GetRemoteConfigUseCase_Factory implements Factory<GetRemoteConfigUseCase> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  /**
   * Currency is injected as a value, so the use case receives whichever Currency the binding
   * yields at get() time.
   */
  public final Provider<Currency> currencyProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the S3-bucket remote config use case, whose own factory needs only an S3 service and
   * shared preferences.
   */
  public final Provider<GetS3BucketRemoteConfigUseCase> getS3BucketRemoteConfigUseCaseProvider;

  /**
   * The eleven providers are stored as given, without checks, and are not resolved until get() or
   * provideInstance runs.
   */
  public GetRemoteConfigUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<Currency> currencyProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetS3BucketRemoteConfigUseCase> getS3BucketRemoteConfigUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
    this.currencyProvider = currencyProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.firebaseAnalyticsRepositoryProvider = firebaseAnalyticsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getS3BucketRemoteConfigUseCaseProvider = getS3BucketRemoteConfigUseCaseProvider;
  }

  @Override
  public GetRemoteConfigUseCase get() {
    // Forwards the stored providers in constructor order. Because all eleven parameter types
    // differ, a swapped argument fails to compile rather than silently miswiring the use case.
    return provideInstance(accountManagerProvider, brandRepositoryProvider, languageAppRepositoryProvider, currencyProvider, sharedPreferencesRepositoryProvider, gsonProvider, contextProvider, analyticsEventsManagerProvider, firebaseAnalyticsRepositoryProvider, configRepositoryProvider, getS3BucketRemoteConfigUseCaseProvider);
  }

  public static GetRemoteConfigUseCase_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<Currency> currencyProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetS3BucketRemoteConfigUseCase> getS3BucketRemoteConfigUseCaseProvider) {
    return new GetRemoteConfigUseCase_Factory(accountManagerProvider, brandRepositoryProvider, languageAppRepositoryProvider, currencyProvider, sharedPreferencesRepositoryProvider, gsonProvider, contextProvider, analyticsEventsManagerProvider, firebaseAnalyticsRepositoryProvider, configRepositoryProvider, getS3BucketRemoteConfigUseCaseProvider);
  }

  /**
   * Takes resolved instances directly and performs no provider lookups, so it is the path for
   * building the use case by hand.
   */
  public static GetRemoteConfigUseCase newGetRemoteConfigUseCase(AccountManager accountManager,
      BrandRepository brandRepository, LanguageAppRepository languageAppRepository,
      Currency currency, SharedPreferencesRepository sharedPreferencesRepository, Gson gson,
      Context context, AnalyticsEventsManager analyticsEventsManager,
      FirebaseAnalyticsRepository firebaseAnalyticsRepository, ConfigRepository configRepository,
      GetS3BucketRemoteConfigUseCase getS3BucketRemoteConfigUseCase) {
    return new GetRemoteConfigUseCase(accountManager, brandRepository, languageAppRepository, currency, sharedPreferencesRepository, gson, context, analyticsEventsManager, firebaseAnalyticsRepository, configRepository, getS3BucketRemoteConfigUseCase);
  }

  public static GetRemoteConfigUseCase provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider,
      Provider<Currency> currencyProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<FirebaseAnalyticsRepository> firebaseAnalyticsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetS3BucketRemoteConfigUseCase> getS3BucketRemoteConfigUseCaseProvider) {
    // Evaluated left to right, so the account manager is resolved first and the S3 bucket use case
    // last. A failure while building that last dependency therefore comes after the other ten
    // values have been obtained, and those values are discarded.
    return new GetRemoteConfigUseCase(accountManagerProvider.get(), brandRepositoryProvider.get(), languageAppRepositoryProvider.get(), currencyProvider.get(), sharedPreferencesRepositoryProvider.get(), gsonProvider.get(), contextProvider.get(), analyticsEventsManagerProvider.get(), firebaseAnalyticsRepositoryProvider.get(), configRepositoryProvider.get(), getS3BucketRemoteConfigUseCaseProvider.get());
  }
}
