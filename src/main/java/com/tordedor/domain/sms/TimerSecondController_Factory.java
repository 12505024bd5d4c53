/*
 * Supplies TimerSecondController, which has no constructor dependencies, through the single
 * factory held in INSTANCE.
 */
package com.tordedor.domain.sms;

import dagger.internal.Factory;

public final class TimerSecondController_Factory implements Factory<TimerSecondController> {
  public static final TimerSecondController_Factory INSTANCE = new TimerSecondController_Factory();

  @Override
  public TimerSecondController get() {
    return provideInstance();
  }

  public static TimerSecondController_Factory create() {
    return INSTANCE;
  }

  public static TimerSecondController newTimerSecondController() {
    return new TimerSecondController();
  }

  public static TimerSecondController provideInstance() {
    // Returns a fresh controller on each call. The shared INSTANCE is the factory, not the
    // controller, so controllers obtained through get() are distinct objects.
    return new TimerSecondController();
  }
}
