/*
 * Builds each DataUsageTracker with its no-argument constructor, then injects its bus through the
 * supplied members injector.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DataUsageTracker_Factory implements Factory<DataUsageTracker> {
  private final MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector;
  
  public DataUsageTracker_Factory(MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector) {  
    this.dataUsageTrackerMembersInjector = dataUsageTrackerMembersInjector;
  }

  @Override
  public DataUsageTracker get() {
    DataUsageTracker tracker = new DataUsageTracker();
    // The bus is null until this returns, so setup, which registers on it, must come after get.
    dataUsageTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<DataUsageTracker> create(MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector) {  
    return new DataUsageTracker_Factory(dataUsageTrackerMembersInjector);
  }
}
