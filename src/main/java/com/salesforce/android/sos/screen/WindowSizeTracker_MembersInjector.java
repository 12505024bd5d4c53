/*
 * Sets a WindowSizeTracker's injectable fields, mBus and mActivitySource. On every injectMembers
 * call it fetches a value from each provider.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class WindowSizeTracker_MembersInjector implements MembersInjector<WindowSizeTracker> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  public WindowSizeTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(WindowSizeTracker instance) {
    // A null tracker throws a NullPointerException with this message before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  /**
   * Static helper that wraps the two providers in a new injector.
   */
  public static MembersInjector<WindowSizeTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new WindowSizeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
