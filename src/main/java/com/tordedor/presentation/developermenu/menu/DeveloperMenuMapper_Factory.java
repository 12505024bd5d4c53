/*
 * Dagger factory for DeveloperMenuMapper, which has no dependencies; create shares one factory,
 * and each get or static builder call returns a new mapper.
 */
package com.tordedor.presentation.developermenu.menu;

import dagger.internal.Factory;

public final class DeveloperMenuMapper_Factory implements Factory<DeveloperMenuMapper> {
  public static final DeveloperMenuMapper_Factory INSTANCE = new DeveloperMenuMapper_Factory();

  @Override
  public DeveloperMenuMapper get() {
    return provideInstance();
  }

  public static DeveloperMenuMapper_Factory create() {
    return INSTANCE;
  }

  public static DeveloperMenuMapper provideInstance() {
    return new DeveloperMenuMapper();
  }

  public static DeveloperMenuMapper newDeveloperMenuMapper() {
    return new DeveloperMenuMapper();
  }
}
