/*
 * Sets the event bus and activity source fields of a ScreenChangeTracker from two providers held
 * since construction. injectMembers rejects null and then calls each provider's get() once per
 * injection, the bus first. Both fields must be filled before the tracker's setup runs, because
 * setup registers on the bus and queries the activity source.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScreenChangeTracker_MembersInjector
    implements MembersInjector<ScreenChangeTracker> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  public ScreenChangeTracker_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  public static MembersInjector<ScreenChangeTracker> create(
      Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {
    return new ScreenChangeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }

  @Override
  public void injectMembers(ScreenChangeTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }
}
