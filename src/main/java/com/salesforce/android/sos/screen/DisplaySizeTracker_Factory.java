/*
 * Builds DisplaySizeTracker instances for the dependency-injection framework. Each get call pulls
 * a Display and an OrientationSource from their providers, passes them to the constructor, then
 * fills the injected fields through the members injector before returning the object. The static
 * create method only wraps the three collaborators in a new factory.
 */
package com.salesforce.android.sos.screen;

import android.view.Display;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class DisplaySizeTracker_Factory implements Factory<DisplaySizeTracker> {
  private final MembersInjector<DisplaySizeTracker> membersInjector;
  private final Provider<Display> defaultDisplayProvider;
  private final Provider<OrientationSource> orientationSourceProvider;

  public DisplaySizeTracker_Factory(
      MembersInjector<DisplaySizeTracker> membersInjector,
      Provider<Display> defaultDisplayProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    this.membersInjector = membersInjector;
    this.defaultDisplayProvider = defaultDisplayProvider;
    this.orientationSourceProvider = orientationSourceProvider;
  }

  @Override
  public DisplaySizeTracker get() {
    DisplaySizeTracker tracker =
        new DisplaySizeTracker(defaultDisplayProvider.get(), orientationSourceProvider.get());
    // Field injection runs after construction, so mBus is still null inside the constructor.
    membersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<DisplaySizeTracker> create(
      MembersInjector<DisplaySizeTracker> membersInjector,
      Provider<Display> defaultDisplayProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    return new DisplaySizeTracker_Factory(
        membersInjector, defaultDisplayProvider, orientationSourceProvider);
  }
}
