/*
 * Supplies the WindowSizeSource binding by passing a WindowSizeTracker from its provider to the
 * module's provideWindowSizeSource method on each get() call.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideWindowSizeSourceFactory implements Factory<WindowSizeSource> {
  private final ScreenModule module;

  private final Provider<WindowSizeTracker> windowSizeTrackerProvider;

  public ScreenModule_ProvideWindowSizeSourceFactory(
      ScreenModule module,
      Provider<WindowSizeTracker> windowSizeTrackerProvider) {
    this.module = module;
    this.windowSizeTrackerProvider = windowSizeTrackerProvider;
  }

  @Override
  public WindowSizeSource get() {
    // A tracker is requested from the provider on every call. A null from the module throws a
    // NullPointerException with this message here, so it never reaches the caller.
    return Objects.requireNonNull(
        module.provideWindowSizeSource(windowSizeTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WindowSizeSource> create(
      ScreenModule module,
      Provider<WindowSizeTracker> windowSizeTrackerProvider) {
    return new ScreenModule_ProvideWindowSizeSourceFactory(module, windowSizeTrackerProvider);
  }
}
