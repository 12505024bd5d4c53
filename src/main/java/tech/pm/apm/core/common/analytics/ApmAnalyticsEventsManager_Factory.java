/*
 * Assembles an ApmAnalyticsEventsManager from three dependencies: a FirebaseAnalytics instance, an
 * ApmAppsFlyerManager and a SharedPreferencesRepository. Each is held as a Provider, so it is only
 * fetched when get() runs. create() wraps the three providers in a factory, and get() resolves
 * them and passes the results to newInstance(). newInstance() calls the constructor directly, so
 * callers that already hold the objects can also build the manager without any Provider.
 */
package tech.pm.apm.core.common.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.apm.core.common.data.SharedPreferencesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApmAnalyticsEventsManager_Factory implements Factory<ApmAnalyticsEventsManager> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<ApmAppsFlyerManager> appsFlyerManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public ApmAnalyticsEventsManager_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ApmAppsFlyerManager> appsFlyerManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public ApmAnalyticsEventsManager get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order.
    // Each get() asks all three again and builds a new manager.
    return newInstance(firebaseAnalyticsProvider.get(), appsFlyerManagerProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static ApmAnalyticsEventsManager_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ApmAppsFlyerManager> appsFlyerManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ApmAnalyticsEventsManager_Factory(firebaseAnalyticsProvider, appsFlyerManagerProvider, sharedPreferencesRepositoryProvider);
  }

  public static ApmAnalyticsEventsManager newInstance(FirebaseAnalytics firebaseAnalytics,
      ApmAppsFlyerManager appsFlyerManager,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new ApmAnalyticsEventsManager(firebaseAnalytics, appsFlyerManager, sharedPreferencesRepository);
  }
}
