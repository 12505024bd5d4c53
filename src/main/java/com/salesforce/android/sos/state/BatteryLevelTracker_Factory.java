/*
 * Builds each BatteryLevelTracker with its no-argument constructor, then fills its context and bus
 * through the supplied members injector.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class BatteryLevelTracker_Factory implements Factory<BatteryLevelTracker> {
  private final MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector;
  
  public BatteryLevelTracker_Factory(MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector) {  
    this.batteryLevelTrackerMembersInjector = batteryLevelTrackerMembersInjector;
  }

  @Override
  public BatteryLevelTracker get() {
    BatteryLevelTracker tracker = new BatteryLevelTracker();
    // Injection happens after construction, so the tracker's context and bus are null until this
    // returns, and setup must wait for it.
    batteryLevelTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<BatteryLevelTracker> create(MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector) {  
    return new BatteryLevelTracker_Factory(batteryLevelTrackerMembersInjector);
  }
}
