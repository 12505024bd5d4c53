/*
 * Assigns a DataUsageTracker's only injected field, the event bus, from its provider on each
 * injection.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class DataUsageTracker_MembersInjector implements MembersInjector<DataUsageTracker> {
  private final Provider<EventBus> mBusProvider;
  
  public DataUsageTracker_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DataUsageTracker instance) {  
    // A null instance throws NullPointerException with this message before the provider is asked
    // for a bus.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DataUsageTracker> create(Provider<EventBus> mBusProvider) {  
    return new DataUsageTracker_MembersInjector(mBusProvider);
  }
}
