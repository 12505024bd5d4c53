/*
 * Returns the module's service object as the Context binding on each get, throwing if it is null;
 * every call yields the same object.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideContextFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ServiceModule module) {  
    return new ServiceModule_ProvideContextFactory(module);
  }
}
