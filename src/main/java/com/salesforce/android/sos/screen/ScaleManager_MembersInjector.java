/*
 * Sets the injected event-bus field of a constructed ScaleManager from a provider, rejecting a
 * null target first.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class ScaleManager_MembersInjector implements MembersInjector<ScaleManager> {
  private final Provider<EventBus> mBusProvider;

  public ScaleManager_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(ScaleManager instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // ScaleManager needs this bus both for setup and for posting scaled window-size events.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<ScaleManager> create(Provider<EventBus> mBusProvider) {
    return new ScaleManager_MembersInjector(mBusProvider);
  }
}
