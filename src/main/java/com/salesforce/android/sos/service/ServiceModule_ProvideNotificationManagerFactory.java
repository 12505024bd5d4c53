/*
 * Builds the notification manager by first asking the context provider for a context, which in
 * this graph is the service, and passing it to the module. A manager is requested from
 * SalesforceNotificationManager.from on every get, and a null result throws.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideNotificationManagerFactory(ServiceModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {  
    // The context is fetched before the module call, so a failure in the context provider surfaces
    // here first.
    NotificationManager provided = module.provideNotificationManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationManager> create(ServiceModule module,
      Provider<Context> contextProvider) {  
    return new ServiceModule_ProvideNotificationManagerFactory(module, contextProvider);
  }
}
