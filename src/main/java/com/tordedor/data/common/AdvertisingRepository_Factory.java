/*
 * Supplies AdvertisingRepository objects to Dagger from a Context provider: get routes through
 * provideInstance, which reads the provider afresh and builds a new repository each time, while
 * newAdvertisingRepository takes a Context directly.
 */
package com.tordedor.data.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingRepository_Factory implements Factory<AdvertisingRepository> {
  private final Provider<Context> contextProvider;

  public AdvertisingRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AdvertisingRepository_Factory create(Provider<Context> contextProvider) {
    return new AdvertisingRepository_Factory(contextProvider);
  }

  public static AdvertisingRepository newAdvertisingRepository(Context context) {
    return new AdvertisingRepository(context);
  }

  /**
   * Calls contextProvider.get on each use, so no repository is kept between calls.
   */
  public static AdvertisingRepository provideInstance(Provider<Context> contextProvider) {
    return new AdvertisingRepository(contextProvider.get());
  }

  @Override
  public AdvertisingRepository get() {
    return provideInstance(contextProvider);
  }
}
