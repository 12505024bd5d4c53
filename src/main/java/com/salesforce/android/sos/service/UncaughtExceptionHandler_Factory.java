/*
 * Dagger factory that builds a fresh UncaughtExceptionHandler around the provided SosService on
 * each get(). Keeping the class's single instance depends on how this factory is wrapped; create()
 * only wraps the constructor.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;
import javax.inject.Provider;

public final class UncaughtExceptionHandler_Factory implements Factory<UncaughtExceptionHandler> {
  private final Provider<SosService> serviceProvider;

  public UncaughtExceptionHandler_Factory(Provider<SosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UncaughtExceptionHandler get() {
    UncaughtExceptionHandler instance = new UncaughtExceptionHandler(serviceProvider.get());
    return instance;
  }

  public static Factory<UncaughtExceptionHandler> create(Provider<SosService> serviceProvider) {
    return new UncaughtExceptionHandler_Factory(serviceProvider);
  }
}
