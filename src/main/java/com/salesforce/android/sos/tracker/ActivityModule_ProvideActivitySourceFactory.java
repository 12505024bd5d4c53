/*
 * Supplies ActivitySource by fetching an ActivityTracker from its provider and passing it through
 * the module, which returns that tracker itself. A null result is turned into a
 * NullPointerException.
 */
package com.salesforce.android.sos.tracker;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivitySourceFactory implements Factory<ActivitySource> {
  private final ActivityModule module;

  private final Provider<ActivityTracker> trackerProvider;

  public ActivityModule_ProvideActivitySourceFactory(
      ActivityModule module, Provider<ActivityTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActivitySource get() {
    // Each call asks trackerProvider again, so whether the tracker is shared depends on that
    // provider's scoping.
    ActivitySource provided = module.provideActivitySource(trackerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivitySource> create(
      ActivityModule module, Provider<ActivityTracker> trackerProvider) {
    return new ActivityModule_ProvideActivitySourceFactory(module, trackerProvider);
  }
}
