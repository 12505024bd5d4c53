/*
 * Supplies the DisplaySizeSource binding by passing a DisplaySizeTracker from its provider to the
 * module's provideDisplaySizeSource method on each get() call.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideDisplaySizeSourceFactory implements Factory<DisplaySizeSource> {
  private final ScreenModule module;

  private final Provider<DisplaySizeTracker> displaySizeTrackerProvider;

  public ScreenModule_ProvideDisplaySizeSourceFactory(
      ScreenModule module,
      Provider<DisplaySizeTracker> displaySizeTrackerProvider) {
    this.module = module;
    this.displaySizeTrackerProvider = displaySizeTrackerProvider;
  }

  @Override
  public DisplaySizeSource get() {
    // A tracker is requested from the provider on every call. A null from the module throws a
    // NullPointerException with this message here, so it never reaches the caller.
    return Objects.requireNonNull(
        module.provideDisplaySizeSource(displaySizeTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplaySizeSource> create(
      ScreenModule module,
      Provider<DisplaySizeTracker> displaySizeTrackerProvider) {
    return new ScreenModule_ProvideDisplaySizeSourceFactory(module, displaySizeTrackerProvider);
  }
}
