/*
 * Sets the event bus field of an AppQosBroadcaster from a provider once the object exists and
 * before it posts any QoS event.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AppQosBroadcaster_MembersInjector
    implements MembersInjector<AppQosBroadcaster> {
  private final Provider<EventBus> mBusProvider;

  public AppQosBroadcaster_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AppQosBroadcaster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called again for each injection, so whether broadcasters share one bus
    // depends on how that provider is bound.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AppQosBroadcaster> create(Provider<EventBus> mBusProvider) {
    return new AppQosBroadcaster_MembersInjector(mBusProvider);
  }
}
