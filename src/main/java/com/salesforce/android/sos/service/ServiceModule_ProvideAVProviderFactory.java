/*
 * Wraps the module's audio/video provider method; each get call runs provideAVProvider, which
 * builds a new OTProvider, and rejects a null result, so this class does no caching of its own.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideAVProviderFactory implements Factory<AVProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideAVProviderFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public AVProvider get() {  
    AVProvider provided = module.provideAVProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AVProvider> create(ServiceModule module) {  
    return new ServiceModule_ProvideAVProviderFactory(module);
  }
}
