/*
 * Supplies NCNotificationsStorage objects, which need no dependencies, so create hands out the one
 * shared INSTANCE factory, while get, provideInstance and newNCNotificationsStorage each build a
 * new storage per call.
 */
package com.tordedor.domain.notification;

import dagger.internal.Factory;

public final class NCNotificationsStorage_Factory implements Factory<NCNotificationsStorage> {
  public static final NCNotificationsStorage_Factory INSTANCE =
      new NCNotificationsStorage_Factory();

  @Override
  public NCNotificationsStorage get() {
    return provideInstance();
  }

  public static NCNotificationsStorage provideInstance() {
    return new NCNotificationsStorage();
  }

  public static NCNotificationsStorage_Factory create() {
    return INSTANCE;
  }

  public static NCNotificationsStorage newNCNotificationsStorage() {
    return new NCNotificationsStorage();
  }
}
