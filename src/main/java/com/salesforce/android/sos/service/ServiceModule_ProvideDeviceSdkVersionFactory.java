/*
 * Boxes the device's platform SDK level from provideDeviceSdkVersion into an Integer for the named
 * binding; the null check never trips, since an autoboxed int is never null.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideDeviceSdkVersionFactory implements Factory<Integer> {
  private final ServiceModule module;

  public ServiceModule_ProvideDeviceSdkVersionFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Integer get() {  
    Integer provided = module.provideDeviceSdkVersion();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(ServiceModule module) {  
    return new ServiceModule_ProvideDeviceSdkVersionFactory(module);
  }
}
