/*
 * Supplies ConfigRepository objects to Dagger; the repository needs no dependencies, so one shared
 * factory instance suffices, while every get call still builds a new repository.
 */
package com.tordedor.data.common;

import dagger.internal.Factory;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private static final ConfigRepository_Factory INSTANCE = new ConfigRepository_Factory();

  public static ConfigRepository_Factory create() {
    return INSTANCE;
  }

  public static ConfigRepository newConfigRepository() {
    return new ConfigRepository();
  }

  public static ConfigRepository provideInstance() {
    return new ConfigRepository();
  }

  @Override
  public ConfigRepository get() {
    return provideInstance();
  }
}
