/*
 * Creates RawRepository objects for Dagger from a Context provider, with get delegating to
 * provideInstance, so the Context is fetched only when a repository is requested and a new one is
 * made per call.
 */
package com.tordedor.data.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RawRepository_Factory implements Factory<RawRepository> {
  private final Provider<Context> contextProvider;

  public RawRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RawRepository_Factory create(Provider<Context> contextProvider) {
    return new RawRepository_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, with no provider involved.
   */
  public static RawRepository newRawRepository(Context context) {
    return new RawRepository(context);
  }

  public static RawRepository provideInstance(Provider<Context> contextProvider) {
    return new RawRepository(contextProvider.get());
  }

  @Override
  public RawRepository get() {
    return provideInstance(contextProvider);
  }
}
