/*
 * Builds LogQosBroadcaster objects by calling the no-argument constructor and then passing the
 * result to the members injector, which sets the bus that handleNewStats posts to.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AppQosBroadcaster_Factory implements Factory<AppQosBroadcaster> {
  private final MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector;

  public AppQosBroadcaster_Factory(
      MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector) {
    this.appQosBroadcasterMembersInjector = appQosBroadcasterMembersInjector;
  }

  @Override
  public AppQosBroadcaster get() {
    // Nothing is cached here, so each get() returns a broadcaster whose previous audio and video
    // stats start out null. Its first report of each kind only sets that baseline and posts
    // nothing.
    AppQosBroadcaster broadcaster = new AppQosBroadcaster();
    appQosBroadcasterMembersInjector.injectMembers(broadcaster);
    return broadcaster;
  }

  public static Factory<AppQosBroadcaster> create(
      MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector) {
    return new AppQosBroadcaster_Factory(appQosBroadcasterMembersInjector);
  }
}
