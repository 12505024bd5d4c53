/*
 * Builds MetricWatcher instances for Dagger. Each get creates a new watcher with the no-argument
 * constructor and fills it through the members injector.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class MetricWatcher_Factory implements Factory<MetricWatcher> {
  private final MembersInjector<MetricWatcher> membersInjector;

  public MetricWatcher_Factory(MembersInjector<MetricWatcher> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MetricWatcher get() {
    MetricWatcher instance = new MetricWatcher();
    // This must run before the watcher is returned, because watch and stop use mBus and mHandler,
    // which stay null until injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MetricWatcher> create(MembersInjector<MetricWatcher> membersInjector) {
    return new MetricWatcher_Factory(membersInjector);
  }
}
