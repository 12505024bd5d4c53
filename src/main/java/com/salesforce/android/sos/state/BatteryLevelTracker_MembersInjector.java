/*
 * Assigns a BatteryLevelTracker's public context and bus fields from their providers. It reads
 * each provider once per injection.
 */
package com.salesforce.android.sos.state;

import android.content.Context;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class BatteryLevelTracker_MembersInjector implements MembersInjector<BatteryLevelTracker> {
  private final Provider<Context> mContextProvider;
  private final Provider<EventBus> mBusProvider;
  
  public BatteryLevelTracker_MembersInjector(Provider<Context> mContextProvider, Provider<EventBus> mBusProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(BatteryLevelTracker instance) {  
    // A null instance fails here with a NullPointerException carrying this message, before either
    // provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is used only later, to read the sticky battery intent; nothing here checks what
    // kind of context is supplied.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<BatteryLevelTracker> create(Provider<Context> mContextProvider, Provider<EventBus> mBusProvider) {  
    return new BatteryLevelTracker_MembersInjector(mContextProvider, mBusProvider);
  }
}
