/*
 * Dagger factory for ServiceNotificationManager. Each get() resolves the Context,
 * NotificationManager wrapper and EventBus providers at that moment and builds a new instance. The
 * @Singleton scope of the class is not applied here, so keeping one instance depends on how this
 * factory is wrapped.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import dagger2.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class ServiceNotificationManager_Factory implements Factory<ServiceNotificationManager> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<EventBus> busProvider;

  public ServiceNotificationManager_Factory(Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider, Provider<EventBus> busProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ServiceNotificationManager get() {
    // The arguments follow the constructor order: context, notification wrapper, bus. No provider
    // is read until get() runs.
    ServiceNotificationManager instance = new ServiceNotificationManager(contextProvider.get(), notificationManagerProvider.get(), busProvider.get());
    return instance;
  }

  public static Factory<ServiceNotificationManager> create(Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider, Provider<EventBus> busProvider) {
    return new ServiceNotificationManager_Factory(contextProvider, notificationManagerProvider, busProvider);
  }
}
