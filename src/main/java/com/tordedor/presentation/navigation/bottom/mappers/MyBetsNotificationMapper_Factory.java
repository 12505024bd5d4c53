/*
 * Creates MyBetsNotificationMapper objects for Dagger. With no dependencies, one factory INSTANCE
 * is shared, while get(), provideInstance and newMyBetsNotificationMapper each construct a new
 * mapper per call.
 */
package com.tordedor.presentation.navigation.bottom.mappers;

import dagger.internal.Factory;

public final class MyBetsNotificationMapper_Factory implements Factory<MyBetsNotificationMapper> {
  public static final MyBetsNotificationMapper_Factory INSTANCE = new MyBetsNotificationMapper_Factory();

  @Override
  public MyBetsNotificationMapper get() {
    return provideInstance();
  }

  public static MyBetsNotificationMapper_Factory create() {
    return INSTANCE;
  }

  public static MyBetsNotificationMapper newMyBetsNotificationMapper() {
    return new MyBetsNotificationMapper();
  }

  public static MyBetsNotificationMapper provideInstance() {
    return new MyBetsNotificationMapper();
  }
}
