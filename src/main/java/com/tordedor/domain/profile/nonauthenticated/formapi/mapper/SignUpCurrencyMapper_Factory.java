/*
 * Provides SignUpCurrencyMapper objects, which take no arguments, from one shared stateless
 * factory.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.mapper;

import dagger.internal.Factory;

public final class SignUpCurrencyMapper_Factory implements Factory<SignUpCurrencyMapper> {
  /**
   * Returned by every create call; sharing it is harmless because it keeps no fields and builds a
   * new mapper on each get.
   */
  public static final SignUpCurrencyMapper_Factory INSTANCE = new SignUpCurrencyMapper_Factory();

  @Override
  public SignUpCurrencyMapper get() {
    return provideInstance();
  }

  public static SignUpCurrencyMapper_Factory create() {
    return INSTANCE;
  }

  public static SignUpCurrencyMapper newSignUpCurrencyMapper() {
    return new SignUpCurrencyMapper();
  }

  public static SignUpCurrencyMapper provideInstance() {
    return new SignUpCurrencyMapper();
  }
}
