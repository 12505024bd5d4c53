/*
 * Creates CurrencyMapper, which needs no dependencies, so one shared factory instance serves every
 * caller while each get() still returns a new mapper.
 */
package com.tordedor.data.profile;

import dagger.internal.Factory;

public final class CurrencyMapper_Factory implements Factory<CurrencyMapper> {
  private static final CurrencyMapper_Factory INSTANCE = new CurrencyMapper_Factory();

  @Override
  public CurrencyMapper get() {
    return provideInstance();
  }

  public static CurrencyMapper_Factory create() {
    return INSTANCE;
  }

  public static CurrencyMapper provideInstance() {
    return new CurrencyMapper();
  }

  public static CurrencyMapper newCurrencyMapper() {
    return new CurrencyMapper();
  }
}
