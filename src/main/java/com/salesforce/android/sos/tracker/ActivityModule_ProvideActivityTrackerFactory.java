/*
 * Supplies the ActivityTracker by fetching the EventBus from its provider and passing it to the
 * module, which installs it on the singleton tracker and returns that tracker.
 */
package com.salesforce.android.sos.tracker;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityTrackerFactory implements Factory<ActivityTracker> {
  private final ActivityModule module;

  private final Provider<EventBus> busProvider;

  public ActivityModule_ProvideActivityTrackerFactory(
      ActivityModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ActivityTracker get() {
    // Every call sets the bus again on the same instance, so the latest bus provided replaces any
    // earlier one; a null return fails with NullPointerException.
    ActivityTracker provided = module.provideActivityTracker(busProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityTracker> create(
      ActivityModule module, Provider<EventBus> busProvider) {
    return new ActivityModule_ProvideActivityTrackerFactory(module, busProvider);
  }
}
