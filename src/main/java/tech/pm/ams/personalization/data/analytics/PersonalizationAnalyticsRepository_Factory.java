/*
 * Builds PersonalizationAnalyticsRepository instances from a FirebaseAnalytics handle and an
 * AccountContract, each held behind a javax.inject Provider. The static create method stores the
 * two providers. get resolves both and hands them to newInstance, which runs the constructor.
 * Callers that already hold resolved values can call newInstance directly and skip the providers.
 */
package tech.pm.ams.personalization.data.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.AccountContract;

@DaggerGenerated
public final class PersonalizationAnalyticsRepository_Factory implements Factory<PersonalizationAnalyticsRepository> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public final Provider<AccountContract> accountContractProvider;

  public PersonalizationAnalyticsRepository_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountContract> accountContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accountContractProvider = accountContractProvider;
  }

  @Override
  public PersonalizationAnalyticsRepository get() {
    // Both providers are queried on every call, and nothing is cached here, so each get returns a
    // newly constructed repository. Whether the dependencies themselves are shared depends on how
    // the providers are scoped.
    return newInstance(analyticsProvider.get(), accountContractProvider.get());
  }

  public static PersonalizationAnalyticsRepository_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountContract> accountContractProvider) {
    return new PersonalizationAnalyticsRepository_Factory(analyticsProvider, accountContractProvider);
  }

  public static PersonalizationAnalyticsRepository newInstance(FirebaseAnalytics analytics,
      AccountContract accountContract) {
    return new PersonalizationAnalyticsRepository(analytics, accountContract);
  }
}
