/*
 * Supplies SimDataRepository objects built from an Android Context, which is taken from the stored
 * provider on each get(). newSimDataRepository builds one straight from a given Context.
 */
package com.tordedor.data.sim;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimDataRepository_Factory implements Factory<SimDataRepository> {
  private final Provider<Context> contextProvider;

  public SimDataRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimDataRepository get() {
    return provideInstance(contextProvider);
  }

  public static SimDataRepository_Factory create(Provider<Context> contextProvider) {
    return new SimDataRepository_Factory(contextProvider);
  }

  public static SimDataRepository provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched here, at build time, not when the factory is created.
    return new SimDataRepository(contextProvider.get());
  }

  public static SimDataRepository newSimDataRepository(Context context) {
    return new SimDataRepository(context);
  }
}
