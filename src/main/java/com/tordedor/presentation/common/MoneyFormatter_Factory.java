/*
 * Dagger factory for MoneyFormatter, which has no dependencies: get, provideInstance and
 * newMoneyFormatter each build a new MoneyFormatter on every call.
 */
package com.tordedor.presentation.common;

import dagger.internal.Factory;

public final class MoneyFormatter_Factory implements Factory<MoneyFormatter> {
  /**
   * Stateless, so create always returns this one instance.
   */
  public static final MoneyFormatter_Factory INSTANCE = new MoneyFormatter_Factory();

  @Override
  public MoneyFormatter get() {
    return provideInstance();
  }

  public static MoneyFormatter_Factory create() {
    return INSTANCE;
  }

  public static MoneyFormatter provideInstance() {
    return new MoneyFormatter();
  }

  public static MoneyFormatter newMoneyFormatter() {
    return new MoneyFormatter();
  }
}
