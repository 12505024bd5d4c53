/*
 * Asks the module on each get for the service's version information, delegating to getVersionInfo,
 * and throws a NullPointerException when that returns null because the binding is not nullable.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.client.VersionInformation;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideVersionInfoFactory implements Factory<VersionInformation> {
  private final ServiceModule module;

  public ServiceModule_ProvideVersionInfoFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public VersionInformation get() {  
    VersionInformation provided = module.provideVersionInfo();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VersionInformation> create(ServiceModule module) {  
    return new ServiceModule_ProvideVersionInfoFactory(module);
  }
}
