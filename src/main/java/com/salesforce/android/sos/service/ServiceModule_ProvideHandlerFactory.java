/*
 * Calls provideHandler on every get, so each request receives a new Handler tied to the calling
 * thread's Looper; a null result would throw.
 */
package com.salesforce.android.sos.service;

import android.os.Handler;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ServiceModule module;

  public ServiceModule_ProvideHandlerFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Handler get() {  
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(ServiceModule module) {  
    return new ServiceModule_ProvideHandlerFactory(module);
  }
}
