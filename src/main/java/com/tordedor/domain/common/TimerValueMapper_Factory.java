/*
 * Builds TimerValueMapper objects for Dagger; the mapper has no dependencies, so the factory holds
 * no providers.
 */
package com.tordedor.domain.common;

import dagger.internal.Factory;

public final class TimerValueMapper_Factory implements Factory<TimerValueMapper> {
  /**
   * Stateless, so one shared factory is enough; create() always returns this same object, while
   * get() still builds a new mapper on every call.
   */
  public static final TimerValueMapper_Factory INSTANCE = new TimerValueMapper_Factory();

  @Override
  public TimerValueMapper get() {
    return provideInstance();
  }

  public static TimerValueMapper_Factory create() {
    return INSTANCE;
  }

  public static TimerValueMapper provideInstance() {
    return new TimerValueMapper();
  }

  public static TimerValueMapper newTimerValueMapper() {
    return new TimerValueMapper();
  }
}
