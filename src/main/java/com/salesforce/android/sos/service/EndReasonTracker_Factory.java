/*
 * Builds a new EndReasonTracker on each get call by running its empty constructor and then handing
 * the object to the members injector, which fills the bus, context and configuration fields;
 * create is a static shortcut for the constructor.
 */
package com.salesforce.android.sos.service;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class EndReasonTracker_Factory implements Factory<EndReasonTracker> {
  private final MembersInjector<EndReasonTracker> membersInjector;

  public EndReasonTracker_Factory(
      MembersInjector<EndReasonTracker> membersInjector) {  
    this.membersInjector = membersInjector;
  }

  @Override
  public EndReasonTracker get() {  
    EndReasonTracker instance = new EndReasonTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EndReasonTracker> create(
      MembersInjector<EndReasonTracker> membersInjector) {  
    return new EndReasonTracker_Factory(membersInjector);
  }
}
