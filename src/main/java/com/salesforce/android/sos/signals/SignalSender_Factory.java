/*
 * An enum-backed factory whose get returns a new SignalSender on each call, without a members
 * injector.
 */
package com.salesforce.android.sos.signals;

import dagger2.internal.Factory;

public enum SignalSender_Factory implements Factory<SignalSender> {
  INSTANCE;

  @Override
  public SignalSender get() {
    return new SignalSender();
  }

  public static Factory<SignalSender> create() {
    return INSTANCE;
  }
}
