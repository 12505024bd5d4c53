/*
 * Holds the providers and members injectors for this package's sender, receivers and event
 * receiver in public mutable fields, and it has no methods or logic of its own.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DaggerServiceComponent_PackageProxy {
  public Provider<SignalSender> signalSenderProvider;

  public Provider<EventReceiver> eventReceiverProvider;

  public MembersInjector<EventReceiver> eventReceiverMembersInjector;

  public MembersInjector<SignalReceiver> signalReceiverMembersInjector;

  public Provider<SignalReceiver> signalReceiverProvider;
}
