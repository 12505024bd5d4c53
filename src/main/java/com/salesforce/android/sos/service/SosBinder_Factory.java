/*
 * Dagger factory that builds a new SosBinder around the SosService from its provider on every
 * get() call. No caching happens here, and create() only wraps the constructor.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;
import javax.inject.Provider;

public final class SosBinder_Factory implements Factory<SosBinder> {
  private final Provider<SosService> serviceProvider;

  public SosBinder_Factory(Provider<SosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SosBinder get() {
    SosBinder instance = new SosBinder(serviceProvider.get());
    return instance;
  }

  public static Factory<SosBinder> create(Provider<SosService> serviceProvider) {
    return new SosBinder_Factory(serviceProvider);
  }
}
