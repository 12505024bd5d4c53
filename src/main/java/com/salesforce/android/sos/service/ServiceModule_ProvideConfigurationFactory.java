/*
 * Hands out the configuration held by the module, throwing a NullPointerException on get when the
 * module was built with a null configuration, since the binding is not marked nullable.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideConfigurationFactory implements Factory<SosConfiguration> {
  private final ServiceModule module;

  public ServiceModule_ProvideConfigurationFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public SosConfiguration get() {  
    SosConfiguration provided = module.provideConfiguration();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosConfiguration> create(ServiceModule module) {  
    return new ServiceModule_ProvideConfigurationFactory(module);
  }
}
