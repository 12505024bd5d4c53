/*
 * Supplies UpdateBalancePublisher objects through the Factory interface; the class has no
 * dependencies, so create() returns the single shared INSTANCE.
 */
package com.tordedor.domain.account;

import dagger.internal.Factory;

public final class UpdateBalancePublisher_Factory implements Factory<UpdateBalancePublisher> {
  public static final UpdateBalancePublisher_Factory INSTANCE = new UpdateBalancePublisher_Factory();

  @Override
  public UpdateBalancePublisher get() {
    // Delegates to provideInstance, which constructs a new publisher on each call.
    return provideInstance();
  }

  public static UpdateBalancePublisher_Factory create() {
    return INSTANCE;
  }

  public static UpdateBalancePublisher newUpdateBalancePublisher() {
    return new UpdateBalancePublisher();
  }

  public static UpdateBalancePublisher provideInstance() {
    return new UpdateBalancePublisher();
  }
}
