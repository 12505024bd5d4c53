/*
 * Returns the options captured when the module was built, unchanged on every get; a module built
 * with null options makes get throw a NullPointerException.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.api.SosOptions;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideOptionsFactory implements Factory<SosOptions> {
  private final ServiceModule module;

  public ServiceModule_ProvideOptionsFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public SosOptions get() {  
    SosOptions provided = module.provideOptions();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosOptions> create(ServiceModule module) {  
    return new ServiceModule_ProvideOptionsFactory(module);
  }
}
