/*
 * Supplies OtpCodeParser instances with no dependencies through one shared factory. Both get() and
 * provideInstance return a new parser on every call.
 */
package com.tordedor.domain.sms;

import dagger.internal.Factory;

public final class OtpCodeParser_Factory implements Factory<OtpCodeParser> {
  public static final OtpCodeParser_Factory INSTANCE = new OtpCodeParser_Factory();

  @Override
  public OtpCodeParser get() {
    return provideInstance();
  }

  public static OtpCodeParser_Factory create() {
    return INSTANCE;
  }

  public static OtpCodeParser newOtpCodeParser() {
    return new OtpCodeParser();
  }

  public static OtpCodeParser provideInstance() {
    return new OtpCodeParser();
  }
}
