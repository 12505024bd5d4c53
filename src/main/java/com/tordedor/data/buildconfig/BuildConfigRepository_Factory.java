/*
 * Supplies BuildConfigRepository, which takes no constructor arguments. create() always returns
 * the same static factory, while get() and both static builders each return a new repository.
 */
package com.tordedor.data.buildconfig;

import dagger.internal.Factory;

public final class BuildConfigRepository_Factory implements Factory<BuildConfigRepository> {
  private static final BuildConfigRepository_Factory INSTANCE = new BuildConfigRepository_Factory();

  @Override
  public BuildConfigRepository get() {
    return provideInstance();
  }

  public static BuildConfigRepository_Factory create() {
    return INSTANCE;
  }

  public static BuildConfigRepository newBuildConfigRepository() {
    return new BuildConfigRepository();
  }

  public static BuildConfigRepository provideInstance() {
    return new BuildConfigRepository();
  }
}
