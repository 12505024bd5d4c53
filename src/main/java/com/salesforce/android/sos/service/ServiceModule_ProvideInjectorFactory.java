/*
 * Returns the module's service, typed as Injector, on each get and throws if it is null, giving
 * injected code a route to the service component.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideInjectorFactory implements Factory<Injector> {
  private final ServiceModule module;

  public ServiceModule_ProvideInjectorFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Injector get() {  
    Injector provided = module.provideInjector();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Injector> create(ServiceModule module) {  
    return new ServiceModule_ProvideInjectorFactory(module);
  }
}
