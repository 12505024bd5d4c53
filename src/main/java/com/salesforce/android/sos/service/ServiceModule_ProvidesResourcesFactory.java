/*
 * Dagger factory that supplies Resources by calling ServiceModule.providesResources with the
 * Context that applicationContextProvider yields at each get() call; create() only wraps the
 * constructor.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.res.Resources;
import dagger2.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ServiceModule module;
  private final Provider<Context> applicationContextProvider;

  public ServiceModule_ProvidesResourcesFactory(ServiceModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Resources get() {
    Resources provided = module.providesResources(applicationContextProvider.get());
    // A null from the module fails here with an NPE, rather than later in a consumer of the
    // Resources.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Resources> create(ServiceModule module, Provider<Context> applicationContextProvider) {
    return new ServiceModule_ProvidesResourcesFactory(module, applicationContextProvider);
  }
}
