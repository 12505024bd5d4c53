/*
 * A singleton enum factory whose create method hands out the shared INSTANCE, while get builds a
 * new SosRequestFactory on each call.
 */
package com.salesforce.android.sos.liveagent.request;

import dagger2.internal.Factory;

public enum SosRequestFactory_Factory implements Factory<SosRequestFactory> {
  INSTANCE;

  public static Factory<SosRequestFactory> create() {
    return INSTANCE;
  }

  @Override
  public SosRequestFactory get() {
    return new SosRequestFactory();
  }
}
