/*
 * Creates a SignalProxy with its empty constructor, injects its fields through the supplied
 * members injector, and returns a new instance on every get.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SignalProxy_Factory implements Factory<SignalProxy> {
  private final MembersInjector<SignalProxy> signalProxyMembersInjector;

  public SignalProxy_Factory(MembersInjector<SignalProxy> signalProxyMembersInjector) {
    this.signalProxyMembersInjector = signalProxyMembersInjector;
  }

  @Override
  public SignalProxy get() {
    SignalProxy instance = new SignalProxy();
    signalProxyMembersInjector.injectMembers(instance);
    // setup must still be called on the returned proxy, because injection alone subscribes nothing
    // to the bus.
    return instance;
  }

  public static Factory<SignalProxy> create(
      MembersInjector<SignalProxy> signalProxyMembersInjector) {
    return new SignalProxy_Factory(signalProxyMembersInjector);
  }
}
