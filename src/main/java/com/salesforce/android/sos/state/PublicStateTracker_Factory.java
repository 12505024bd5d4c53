/*
 * Builds PublicStateTracker instances for the dependency graph: get() runs the no-argument
 * constructor and then passes the object to the stored members injector, so its injected fields
 * are filled before the caller receives it.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class PublicStateTracker_Factory implements Factory<PublicStateTracker> {
  private final MembersInjector<PublicStateTracker> membersInjector;

  public PublicStateTracker_Factory(MembersInjector<PublicStateTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PublicStateTracker get() {
    PublicStateTracker instance = new PublicStateTracker();
    // Fields are set only after the constructor has returned, so the constructor cannot rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublicStateTracker> create(
      MembersInjector<PublicStateTracker> membersInjector) {
    return new PublicStateTracker_Factory(membersInjector);
  }
}
