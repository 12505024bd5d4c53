/*
 * Builds each HoldStateTracker with its no-argument constructor, then injects its bus through the
 * supplied members injector.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class HoldStateTracker_Factory implements Factory<HoldStateTracker> {
  private final MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector;
  
  public HoldStateTracker_Factory(MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector) {  
    this.holdStateTrackerMembersInjector = holdStateTrackerMembersInjector;
  }

  @Override
  public HoldStateTracker get() {
    HoldStateTracker tracker = new HoldStateTracker();
    // The bus is null until injected here, so the tracker must not be set up or receive events
    // before get returns.
    holdStateTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<HoldStateTracker> create(MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector) {  
    return new HoldStateTracker_Factory(holdStateTrackerMembersInjector);
  }
}
