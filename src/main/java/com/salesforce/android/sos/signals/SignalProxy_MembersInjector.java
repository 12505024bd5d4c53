/*
 * Fills a SignalProxy's bus, event receiver, sender and receiver fields from four providers held
 * since construction, and calls each provider again on every injectMembers call.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SignalProxy_MembersInjector implements MembersInjector<SignalProxy> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<EventReceiver> mEventReceiverProvider;
  private final Provider<SignalSender> mSignalSenderProvider;
  private final Provider<SignalReceiver> mSignalReceiverProvider;

  public SignalProxy_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    this.mBusProvider = mBusProvider;
    this.mEventReceiverProvider = mEventReceiverProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mSignalReceiverProvider = mSignalReceiverProvider;
  }

  @Override
  public void injectMembers(SignalProxy instance) {
    if (instance == null) {
      // A null target is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // The EventReceiver set here is the one the proxy subscribes to the bus, and the
    // SignalReceiver set two lines below is the listener it attaches to sessions.
    instance.mEventReceiver = mEventReceiverProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mSignalReceiver = mSignalReceiverProvider.get();
  }

  /**
   * This static helper does the same as the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<SignalProxy> create(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    return new SignalProxy_MembersInjector(
        mBusProvider, mEventReceiverProvider, mSignalSenderProvider, mSignalReceiverProvider);
  }
}
