/*
 * Hands out a fresh CountryFlagProvider on every get(). The factory holds no state, so create()
 * returns one shared instance to all callers.
 */
package tech.pm.apm.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryFlagProvider_Factory implements Factory<CountryFlagProvider> {
  @Override
  public CountryFlagProvider get() {
    return newInstance();
  }

  public static CountryFlagProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryFlagProvider newInstance() {
    return new CountryFlagProvider();
  }

  // INSTANCE is built once, when this holder class is first initialized by the JVM, which happens
  // the first time create() reads it.
  public static final class InstanceHolder {
    public static final CountryFlagProvider_Factory INSTANCE = new CountryFlagProvider_Factory();
  }
}
