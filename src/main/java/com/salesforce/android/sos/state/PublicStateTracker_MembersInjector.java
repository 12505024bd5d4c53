/*
 * Fills the event bus field of an already-constructed PublicStateTracker, asking the stored
 * provider for a bus once on each injectMembers call.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PublicStateTracker_MembersInjector
    implements MembersInjector<PublicStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public PublicStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<PublicStateTracker> create(Provider<EventBus> mBusProvider) {
    return new PublicStateTracker_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(PublicStateTracker instance) {
    // A null target is rejected before the provider is asked for anything, so no bus is obtained
    // in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }
}
