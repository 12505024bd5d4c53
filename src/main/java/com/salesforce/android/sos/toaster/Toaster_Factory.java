/*
 * Builds Toaster instances by running the no-argument constructor and then letting the stored
 * members injector set the context before the instance is returned.
 */
package com.salesforce.android.sos.toaster;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class Toaster_Factory implements Factory<Toaster> {
  private final MembersInjector<Toaster> membersInjector;

  public Toaster_Factory(MembersInjector<Toaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Toaster get() {
    Toaster instance = new Toaster();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Toaster> create(MembersInjector<Toaster> membersInjector) {
    return new Toaster_Factory(membersInjector);
  }
}
