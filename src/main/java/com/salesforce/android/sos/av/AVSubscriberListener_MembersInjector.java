/*
 * Sets the bus field of an AVSubscriberListener from the provider held since construction, and
 * rejects a null target with a NullPointerException.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSubscriberListener_MembersInjector
    implements MembersInjector<AVSubscriberListener> {
  private final Provider<EventBus> mBusProvider;

  public AVSubscriberListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVSubscriberListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup happens on every injection, so the provider decides whether
    // listeners share a bus.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVSubscriberListener> create(Provider<EventBus> mBusProvider) {
    return new AVSubscriberListener_MembersInjector(mBusProvider);
  }
}
