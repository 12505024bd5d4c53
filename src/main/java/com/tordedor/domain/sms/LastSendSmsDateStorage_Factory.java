/*
 * Supplies LastSendSmsDateStorage, which takes no constructor arguments, so one stateless factory
 * can serve every injection site.
 */
package com.tordedor.domain.sms;

import dagger.internal.Factory;

public final class LastSendSmsDateStorage_Factory implements Factory<LastSendSmsDateStorage> {
  /**
   * create() always returns this shared factory. get() still builds a new storage object each time
   * it is called.
   */
  public static final LastSendSmsDateStorage_Factory INSTANCE = new LastSendSmsDateStorage_Factory();

  @Override
  public LastSendSmsDateStorage get() {
    return provideInstance();
  }

  public static LastSendSmsDateStorage_Factory create() {
    return INSTANCE;
  }

  public static LastSendSmsDateStorage newLastSendSmsDateStorage() {
    return new LastSendSmsDateStorage();
  }

  public static LastSendSmsDateStorage provideInstance() {
    return new LastSendSmsDateStorage();
  }
}
