/*
 * Dagger factory that supplies a WindowManager by calling ServiceModule.provideWindowManager with
 * the Context that appContextProvider yields at each get() call; create() only wraps the
 * constructor.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.view.WindowManager;
import dagger2.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final ServiceModule module;
  private final Provider<Context> appContextProvider;

  public ServiceModule_ProvideWindowManagerFactory(ServiceModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WindowManager get() {
    WindowManager provided = module.provideWindowManager(appContextProvider.get());
    // A null from the module fails here with an NPE, rather than later inside whatever received
    // the WindowManager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WindowManager> create(ServiceModule module, Provider<Context> appContextProvider) {
    return new ServiceModule_ProvideWindowManagerFactory(module, appContextProvider);
  }
}
