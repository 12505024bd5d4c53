/*
 * Dagger Factory that builds a FavoritesAnalyticsRepository from a FirebaseAnalytics and an
 * AccountContract. The constructor stores the two Providers, and only get() resolves them, so
 * every get() asks both providers again and returns a new repository. create() is the static way
 * to build the factory from providers. newInstance() is the bare constructor call for values
 * already at hand.
 */
package tech.pm.ams.favorites.data.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;
import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class FavoritesAnalyticsRepository_Factory implements Factory<FavoritesAnalyticsRepository> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<AccountContract> accountContractProvider;

  public FavoritesAnalyticsRepository_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountContract> accountContractProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public FavoritesAnalyticsRepository get() {
    // Resolves the providers in constructor order, analytics first and then account.
    return newInstance(firebaseAnalyticsProvider.get(), accountContractProvider.get());
  }

  public static FavoritesAnalyticsRepository_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountContract> accountContractProvider) {
    return new FavoritesAnalyticsRepository_Factory(firebaseAnalyticsProvider, accountContractProvider);
  }

  /**
   * Nothing here caches the result; each call builds a fresh repository.
   */
  public static FavoritesAnalyticsRepository newInstance(FirebaseAnalytics firebaseAnalytics, AccountContract accountContract) {
    return new FavoritesAnalyticsRepository(firebaseAnalytics, accountContract);
  }
}
