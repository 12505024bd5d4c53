/*
 * Dagger factory for SuccessCashOutPublisher, which has no dependencies. create() returns the
 * shared INSTANCE, but get() and both static builders construct a new publisher on every call.
 */
package com.tordedor.utils;

import dagger.internal.Factory;

public final class SuccessCashOutPublisher_Factory implements Factory<SuccessCashOutPublisher> {
  public static final SuccessCashOutPublisher_Factory INSTANCE = new SuccessCashOutPublisher_Factory();

  @Override
  public SuccessCashOutPublisher get() {
    return provideInstance();
  }

  public static SuccessCashOutPublisher provideInstance() {
    return new SuccessCashOutPublisher();
  }

  public static SuccessCashOutPublisher_Factory create() {
    return INSTANCE;
  }

  public static SuccessCashOutPublisher newSuccessCashOutPublisher() {
    return new SuccessCashOutPublisher();
  }
}
