/*
 * Builds a ScreenCaptureRunnable with its empty constructor, then injects all of its annotated
 * dependencies in one pass through the members injector. Each get() returns a new runnable with
 * its own capture state.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ScreenCaptureRunnable_Factory implements Factory<ScreenCaptureRunnable> {
  private final MembersInjector<ScreenCaptureRunnable> membersInjector;

  public ScreenCaptureRunnable_Factory(MembersInjector<ScreenCaptureRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenCaptureRunnable get() {
    ScreenCaptureRunnable runnable = new ScreenCaptureRunnable();
    membersInjector.injectMembers(runnable);
    return runnable;
  }

  public static Factory<ScreenCaptureRunnable> create(
      MembersInjector<ScreenCaptureRunnable> membersInjector) {
    return new ScreenCaptureRunnable_Factory(membersInjector);
  }
}
