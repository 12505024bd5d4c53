/*
 * Builds each BackgroundTracker with its no-argument constructor, then fills its injected fields
 * through the supplied members injector.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class BackgroundTracker_Factory implements Factory<BackgroundTracker> {
  private final MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector;
  
  public BackgroundTracker_Factory(MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector) {  
    this.backgroundTrackerMembersInjector = backgroundTrackerMembersInjector;
  }

  @Override
  public BackgroundTracker get() {
    BackgroundTracker tracker = new BackgroundTracker();
    // Until this call the tracker's bus, activity source and handler are null, so setup must not
    // run on an instance taken before get returns.
    backgroundTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<BackgroundTracker> create(MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector) {  
    return new BackgroundTracker_Factory(backgroundTrackerMembersInjector);
  }
}
