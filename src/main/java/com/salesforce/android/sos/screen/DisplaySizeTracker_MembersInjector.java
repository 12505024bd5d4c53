/*
 * Fills the injected event-bus field of an already constructed DisplaySizeTracker from a provider,
 * rejecting a null target.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class DisplaySizeTracker_MembersInjector
    implements MembersInjector<DisplaySizeTracker> {
  private final Provider<EventBus> mBusProvider;

  public DisplaySizeTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DisplaySizeTracker instance) {
    // Fails with NullPointerException before touching the provider when the target is null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is asked again on every injection.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DisplaySizeTracker> create(Provider<EventBus> mBusProvider) {
    return new DisplaySizeTracker_MembersInjector(mBusProvider);
  }
}
