/*
 * Creates a SignalReceiver with its empty constructor, injects its bus through the supplied
 * members injector, and returns a new instance on every get.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SignalReceiver_Factory implements Factory<SignalReceiver> {
  private final MembersInjector<SignalReceiver> signalReceiverMembersInjector;

  public SignalReceiver_Factory(MembersInjector<SignalReceiver> signalReceiverMembersInjector) {
    this.signalReceiverMembersInjector = signalReceiverMembersInjector;
  }

  @Override
  public SignalReceiver get() {
    SignalReceiver instance = new SignalReceiver();
    // Without this step mBus would stay null and the first accepted signal would fail when it
    // posts.
    signalReceiverMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignalReceiver> create(
      MembersInjector<SignalReceiver> signalReceiverMembersInjector) {
    return new SignalReceiver_Factory(signalReceiverMembersInjector);
  }
}
