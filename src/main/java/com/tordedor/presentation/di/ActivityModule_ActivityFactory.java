/*
 * Supplies the Activity stored in an ActivityModule. Both get and provideInstance funnel into
 * proxyActivity, which reads the module's activity field directly.
 */
package com.tordedor.presentation.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  public final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity proxyActivity(ActivityModule instance) {
    // Throws a NullPointerException with this message when the module holds a null activity, so
    // null never reaches the code that asks for the Activity.
    return Preconditions.checkNotNull(
        instance.activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
