/*
 * Builds ScaleManager instances: each get call takes the display-size, window-size and orientation
 * sources from their providers, constructs the manager with them, then injects its bus field.
 * ScaleManager's constructor already reads those sources to compute its scale factors and initial
 * window sizing, so the providers must return ready values at this point, while the bus is present
 * only afterwards.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ScaleManager_Factory implements Factory<ScaleManager> {
  private final MembersInjector<ScaleManager> membersInjector;
  private final Provider<DisplaySizeSource> displaySizeSourceProvider;
  private final Provider<WindowSizeSource> windowSizeSourceProvider;
  private final Provider<OrientationSource> orientationSourceProvider;

  public ScaleManager_Factory(
      MembersInjector<ScaleManager> membersInjector,
      Provider<DisplaySizeSource> displaySizeSourceProvider,
      Provider<WindowSizeSource> windowSizeSourceProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    this.membersInjector = membersInjector;
    this.displaySizeSourceProvider = displaySizeSourceProvider;
    this.windowSizeSourceProvider = windowSizeSourceProvider;
    this.orientationSourceProvider = orientationSourceProvider;
  }

  @Override
  public ScaleManager get() {
    ScaleManager manager =
        new ScaleManager(
            displaySizeSourceProvider.get(),
            windowSizeSourceProvider.get(),
            orientationSourceProvider.get());
    // The manager is not registered on the bus here; that happens only when its setup runs.
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<ScaleManager> create(
      MembersInjector<ScaleManager> membersInjector,
      Provider<DisplaySizeSource> displaySizeSourceProvider,
      Provider<WindowSizeSource> windowSizeSourceProvider,
      Provider<OrientationSource> orientationSourceProvider) {
    return new ScaleManager_Factory(
        membersInjector,
        displaySizeSourceProvider,
        windowSizeSourceProvider,
        orientationSourceProvider);
  }
}
