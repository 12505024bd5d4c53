/*
 * Sets a SignalReceiver's event bus field from one provider, asking that provider again each time
 * injectMembers runs.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SignalReceiver_MembersInjector implements MembersInjector<SignalReceiver> {
  private final Provider<EventBus> mBusProvider;

  public SignalReceiver_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SignalReceiver instance) {
    // A null target throws before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SignalReceiver> create(Provider<EventBus> mBusProvider) {
    return new SignalReceiver_MembersInjector(mBusProvider);
  }
}
