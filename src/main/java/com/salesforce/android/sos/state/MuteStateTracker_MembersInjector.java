/*
 * Sets a MuteStateTracker's injected event bus from its provider each time injectMembers is
 * called.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class MuteStateTracker_MembersInjector implements MembersInjector<MuteStateTracker> {
  private final Provider<EventBus> mBusProvider;
  
  public MuteStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(MuteStateTracker instance) {  
    // A null instance throws NullPointerException with this message before the provider is asked
    // for a bus.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<MuteStateTracker> create(Provider<EventBus> mBusProvider) {  
    return new MuteStateTracker_MembersInjector(mBusProvider);
  }
}
