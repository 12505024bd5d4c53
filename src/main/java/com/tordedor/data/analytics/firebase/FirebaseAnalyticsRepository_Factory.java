/*
 * Supplies FirebaseAnalyticsRepository to Dagger from three providers: the FirebaseAnalytics
 * instance, an UpdateBalancePublisher and a SchedulersProvider. The providers are stored at
 * construction and resolved only inside provideInstance, which get() calls each time. As a result,
 * every request produces a new repository.
 */
package com.tordedor.data.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.account.UpdateBalancePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsRepository_Factory implements Factory<FirebaseAnalyticsRepository> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UpdateBalancePublisher> updateBalancePublisherProvider;

  /**
   * Holds a Provider of SchedulersProvider, and its get() yields the SchedulersProvider object
   * that the repository receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public FirebaseAnalyticsRepository_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UpdateBalancePublisher> updateBalancePublisherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.updateBalancePublisherProvider = updateBalancePublisherProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FirebaseAnalyticsRepository get() {
    return provideInstance(firebaseAnalyticsProvider, updateBalancePublisherProvider, schedulersProvider);
  }

  public static FirebaseAnalyticsRepository_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UpdateBalancePublisher> updateBalancePublisherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FirebaseAnalyticsRepository_Factory(firebaseAnalyticsProvider, updateBalancePublisherProvider, schedulersProvider);
  }

  /**
   * Takes resolved instances instead of providers, for callers that build the repository without
   * going through get().
   */
  public static FirebaseAnalyticsRepository newFirebaseAnalyticsRepository(
      FirebaseAnalytics firebaseAnalytics, UpdateBalancePublisher updateBalancePublisher,
      SchedulersProvider schedulersProvider) {
    return new FirebaseAnalyticsRepository(firebaseAnalytics, updateBalancePublisher, schedulersProvider);
  }

  public static FirebaseAnalyticsRepository provideInstance(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UpdateBalancePublisher> updateBalancePublisherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Resolves firebaseAnalytics, then updateBalancePublisher, then schedulers, in argument order.
    // An exception from any of them stops construction before the repository exists.
    return new FirebaseAnalyticsRepository(firebaseAnalyticsProvider.get(), updateBalancePublisherProvider.get(), schedulersProvider.get());
  }
}
