/*
 * Supplies EventBus instances through one shared stateless factory; each get(), provideInstance()
 * or newEventBus() call builds a new bus with its own subject.
 */
package com.tordedor.utils;

import dagger.internal.Factory;

public final class EventBus_Factory implements Factory<EventBus> {
  private static final EventBus_Factory INSTANCE = new EventBus_Factory();

  @Override
  public EventBus get() {
    return provideInstance();
  }

  public static EventBus provideInstance() {
    return new EventBus();
  }

  public static EventBus_Factory create() {
    return INSTANCE;
  }

  public static EventBus newEventBus() {
    return new EventBus();
  }
}
