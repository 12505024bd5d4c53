/*
 * Builds each MuteStateTracker with its no-argument constructor, then injects its bus through the
 * supplied members injector.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class MuteStateTracker_Factory implements Factory<MuteStateTracker> {
  private final MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector;
  
  public MuteStateTracker_Factory(MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector) {  
    this.muteStateTrackerMembersInjector = muteStateTrackerMembersInjector;
  }

  @Override
  public MuteStateTracker get() {
    MuteStateTracker tracker = new MuteStateTracker();
    // The bus is null until this returns; setup registers on it and must come after get.
    muteStateTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<MuteStateTracker> create(MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector) {  
    return new MuteStateTracker_Factory(muteStateTrackerMembersInjector);
  }
}
