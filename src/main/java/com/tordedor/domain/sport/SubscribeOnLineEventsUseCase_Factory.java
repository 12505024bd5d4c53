/*
 * Supplies SubscribeOnLineEventsUseCase objects, which need no dependencies. A single shared
 * factory serves every request.
 */
package com.tordedor.domain.sport;

import dagger.internal.Factory;

public final class SubscribeOnLineEventsUseCase_Factory implements Factory<SubscribeOnLineEventsUseCase> {
  /**
   * The factory has no state, so one eager instance is enough, and create always returns it.
   */
  public static final SubscribeOnLineEventsUseCase_Factory INSTANCE = new SubscribeOnLineEventsUseCase_Factory();

  @Override
  public SubscribeOnLineEventsUseCase get() {
    return provideInstance();
  }

  public static SubscribeOnLineEventsUseCase_Factory create() {
    return INSTANCE;
  }

  public static SubscribeOnLineEventsUseCase newSubscribeOnLineEventsUseCase() {
    return new SubscribeOnLineEventsUseCase();
  }

  public static SubscribeOnLineEventsUseCase provideInstance() {
    // Each call builds a new use case, even though the factory is shared.
    return new SubscribeOnLineEventsUseCase();
  }
}
