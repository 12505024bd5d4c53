/*
 * Builds LogQosBroadcaster objects by calling the no-argument constructor and then passing the
 * result to the members injector, which sets the bus that handleNewStats posts to.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class LogQosBroadcaster_Factory implements Factory<LogQosBroadcaster> {
  private final MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector;

  public LogQosBroadcaster_Factory(
      MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector) {
    this.logQosBroadcasterMembersInjector = logQosBroadcasterMembersInjector;
  }

  @Override
  public LogQosBroadcaster get() {
    // Nothing is cached here, so each get() returns a broadcaster whose last audio and video stats
    // both start out null.
    LogQosBroadcaster broadcaster = new LogQosBroadcaster();
    logQosBroadcasterMembersInjector.injectMembers(broadcaster);
    return broadcaster;
  }

  public static Factory<LogQosBroadcaster> create(
      MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector) {
    return new LogQosBroadcaster_Factory(logQosBroadcasterMembersInjector);
  }
}
