/*
 * Supplies RemoteConfigAnalyticsMapper objects. The mapper takes no dependencies, so one stateless
 * factory instance serves every caller, while each get() still returns a new mapper.
 */
package com.tordedor.data.remoteconfig.model.base.mapper;

import dagger.internal.Factory;

public final class RemoteConfigAnalyticsMapper_Factory implements Factory<RemoteConfigAnalyticsMapper> {
  private static final RemoteConfigAnalyticsMapper_Factory INSTANCE = new RemoteConfigAnalyticsMapper_Factory();

  @Override
  public RemoteConfigAnalyticsMapper get() {
    return provideInstance();
  }

  public static RemoteConfigAnalyticsMapper_Factory create() {
    // Creates nothing and always returns the shared static INSTANCE.
    return INSTANCE;
  }

  public static RemoteConfigAnalyticsMapper provideInstance() {
    return new RemoteConfigAnalyticsMapper();
  }

  public static RemoteConfigAnalyticsMapper newRemoteConfigAnalyticsMapper() {
    return new RemoteConfigAnalyticsMapper();
  }
}
