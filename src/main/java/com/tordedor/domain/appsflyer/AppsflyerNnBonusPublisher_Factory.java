/*
 * Provides AppsflyerNnBonusPublisher objects; with no dependencies to hold, one shared factory
 * INSTANCE serves all create() calls.
 */
package com.tordedor.domain.appsflyer;

import dagger.internal.Factory;

public final class AppsflyerNnBonusPublisher_Factory implements Factory<AppsflyerNnBonusPublisher> {
  public static final AppsflyerNnBonusPublisher_Factory INSTANCE = new AppsflyerNnBonusPublisher_Factory();

  @Override
  public AppsflyerNnBonusPublisher get() {
    // Each call returns a newly constructed publisher from provideInstance, never a cached one.
    return provideInstance();
  }

  public static AppsflyerNnBonusPublisher_Factory create() {
    return INSTANCE;
  }

  public static AppsflyerNnBonusPublisher newAppsflyerNnBonusPublisher() {
    return new AppsflyerNnBonusPublisher();
  }

  public static AppsflyerNnBonusPublisher provideInstance() {
    return new AppsflyerNnBonusPublisher();
  }
}
