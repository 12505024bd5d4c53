/*
 * Supplies RemoteAnalyticsRouter instances for Dagger from a single AnalyticsEventsManager
 * provider. get delegates to provideInstance, which asks the provider for a manager on every call,
 * so each router is new. newRemoteAnalyticsRouter builds one directly from a manager the caller
 * already holds.
 */
package com.tordedor.data.analytics;

import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAnalyticsRouter_Factory implements Factory<RemoteAnalyticsRouter> {
  private final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public RemoteAnalyticsRouter_Factory(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public RemoteAnalyticsRouter get() {
    // Nothing is kept here: two get calls produce two routers.
    return provideInstance(analyticsEventsManagerProvider);
  }

  public static RemoteAnalyticsRouter_Factory create(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    return new RemoteAnalyticsRouter_Factory(analyticsEventsManagerProvider);
  }

  public static RemoteAnalyticsRouter newRemoteAnalyticsRouter(
      AnalyticsEventsManager analyticsEventsManager) {
    return new RemoteAnalyticsRouter(analyticsEventsManager);
  }

  /**
   * Calls the provider once for each router built.
   */
  public static RemoteAnalyticsRouter provideInstance(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider) {
    return new RemoteAnalyticsRouter(analyticsEventsManagerProvider.get());
  }
}
