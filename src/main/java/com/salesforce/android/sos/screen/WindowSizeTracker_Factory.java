/*
 * Builds WindowSizeTracker instances. Each get() constructs a new tracker from the provided
 * Resources and ActivitySource, then fills its injected fields through the MembersInjector before
 * returning it. This class keeps no instance of its own, so every call yields a fresh tracker.
 */
package com.salesforce.android.sos.screen;

import android.content.res.Resources;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class WindowSizeTracker_Factory implements Factory<WindowSizeTracker> {
  private final MembersInjector<WindowSizeTracker> membersInjector;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ActivitySource> activitySourceProvider;

  public WindowSizeTracker_Factory(
      MembersInjector<WindowSizeTracker> membersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivitySource> activitySourceProvider) {
    this.membersInjector = membersInjector;
    this.resourcesProvider = resourcesProvider;
    this.activitySourceProvider = activitySourceProvider;
  }

  @Override
  public WindowSizeTracker get() {
    WindowSizeTracker instance =
        new WindowSizeTracker(resourcesProvider.get(), activitySourceProvider.get());
    // Field injection follows construction, so the tracker's constructor runs with mBus and
    // mActivitySource still null and posts no event for its first measurement.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WindowSizeTracker> create(
      MembersInjector<WindowSizeTracker> membersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivitySource> activitySourceProvider) {
    return new WindowSizeTracker_Factory(membersInjector, resourcesProvider, activitySourceProvider);
  }
}
