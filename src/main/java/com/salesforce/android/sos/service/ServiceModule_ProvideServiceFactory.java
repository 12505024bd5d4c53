/*
 * Returns the module's service instance on each get, throwing if it is null; the same object also
 * backs the Context and Injector bindings.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideServiceFactory implements Factory<SosService> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public SosService get() {  
    SosService provided = module.provideService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosService> create(ServiceModule module) {  
    return new ServiceModule_ProvideServiceFactory(module);
  }
}
