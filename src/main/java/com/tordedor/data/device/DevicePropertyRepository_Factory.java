/*
 * Supplies DevicePropertyRepository objects to Dagger: the factory stores a Context provider, get
 * routes through provideInstance, and each call resolves the Context again and returns a newly
 * built repository.
 */
package com.tordedor.data.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePropertyRepository_Factory implements Factory<DevicePropertyRepository> {
  private final Provider<Context> contextProvider;

  public DevicePropertyRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DevicePropertyRepository_Factory create(Provider<Context> contextProvider) {
    return new DevicePropertyRepository_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context instead of a provider.
   */
  public static DevicePropertyRepository newDevicePropertyRepository(Context context) {
    return new DevicePropertyRepository(context);
  }

  public static DevicePropertyRepository provideInstance(Provider<Context> contextProvider) {
    return new DevicePropertyRepository(contextProvider.get());
  }

  @Override
  public DevicePropertyRepository get() {
    return provideInstance(contextProvider);
  }
}
