/*
 * Supplies DimensionUtils objects to Dagger, built from a Context provider; get goes through
 * provideInstance, which fetches the Context when called and constructs a new instance each time.
 */
package com.tordedor.data.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimensionUtils_Factory implements Factory<DimensionUtils> {
  private final Provider<Context> contextProvider;

  public DimensionUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DimensionUtils_Factory create(Provider<Context> contextProvider) {
    return new DimensionUtils_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers already holding a Context.
   */
  public static DimensionUtils newDimensionUtils(Context context) {
    return new DimensionUtils(context);
  }

  public static DimensionUtils provideInstance(Provider<Context> contextProvider) {
    return new DimensionUtils(contextProvider.get());
  }

  @Override
  public DimensionUtils get() {
    return provideInstance(contextProvider);
  }
}
