/*
 * Hands out SchedulersProvider objects through the Factory interface; with no dependencies, a
 * single shared factory suffices.
 */
package com.tordedor.domain;

import dagger.internal.Factory;

public final class SchedulersProvider_Factory implements Factory<SchedulersProvider> {
  public static final SchedulersProvider_Factory INSTANCE = new SchedulersProvider_Factory();

  @Override
  public SchedulersProvider get() {
    // A new SchedulersProvider is built on every call; the factory does not cache it.
    return provideInstance();
  }

  public static SchedulersProvider_Factory create() {
    return INSTANCE;
  }

  public static SchedulersProvider newSchedulersProvider() {
    return new SchedulersProvider();
  }

  public static SchedulersProvider provideInstance() {
    return new SchedulersProvider();
  }
}
