/*
 * Wires a FirebaseAnalytics instance and an AccountContract into a new
 * PariSearchAnalyticsRepository. Both providers are stored when the factory is built and resolved
 * only when get runs, and each call to get produces a separate repository. newInstance lets a
 * caller pass both values directly.
 */
package tech.pm.ams.parisearch.data.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class PariSearchAnalyticsRepository_Factory implements Factory<PariSearchAnalyticsRepository> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<AccountContract> accountContractProvider;

  public PariSearchAnalyticsRepository_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountContract> accountContractProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public PariSearchAnalyticsRepository get() {
    // Firebase analytics is resolved before the account contract, which matches the repository
    // constructor's parameter order.
    return newInstance(firebaseAnalyticsProvider.get(), accountContractProvider.get());
  }

  /**
   * Returns a new factory on every call; the factory holds no shared state.
   */
  public static PariSearchAnalyticsRepository_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountContract> accountContractProvider) {
    return new PariSearchAnalyticsRepository_Factory(firebaseAnalyticsProvider, accountContractProvider);
  }

  public static PariSearchAnalyticsRepository newInstance(FirebaseAnalytics firebaseAnalytics,
      AccountContract accountContract) {
    return new PariSearchAnalyticsRepository(firebaseAnalytics, accountContract);
  }
}
