/*
 * Builds a ScreenChangeTracker with its no-argument constructor and then passes it to the members
 * injector. Each get() therefore returns a new tracker with its bus and activity source filled in,
 * but not yet set up.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ScreenChangeTracker_Factory implements Factory<ScreenChangeTracker> {
  private final MembersInjector<ScreenChangeTracker> membersInjector;

  public ScreenChangeTracker_Factory(MembersInjector<ScreenChangeTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenChangeTracker get() {
    ScreenChangeTracker tracker = new ScreenChangeTracker();
    membersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<ScreenChangeTracker> create(
      MembersInjector<ScreenChangeTracker> membersInjector) {
    return new ScreenChangeTracker_Factory(membersInjector);
  }
}
