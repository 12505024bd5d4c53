/*
 * Supplies DeviceIdRepository objects to Dagger from a Context provider; get calls
 * provideInstance, which fetches the Context and builds a new repository each time, so no instance
 * is shared between calls.
 */
package com.tordedor.data.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdRepository_Factory implements Factory<DeviceIdRepository> {
  private final Provider<Context> contextProvider;

  public DeviceIdRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DeviceIdRepository_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdRepository_Factory(contextProvider);
  }

  /**
   * For callers already holding a Context; skips the provider.
   */
  public static DeviceIdRepository newDeviceIdRepository(Context context) {
    return new DeviceIdRepository(context);
  }

  public static DeviceIdRepository provideInstance(Provider<Context> contextProvider) {
    return new DeviceIdRepository(contextProvider.get());
  }

  @Override
  public DeviceIdRepository get() {
    return provideInstance(contextProvider);
  }
}
