/*
 * Supplies QuickAccessButtonsImageResourcesMapper objects, which take no dependencies. create()
 * always hands out the one shared factory INSTANCE, while get(), provideInstance and
 * newQuickAccessButtonsImageResourcesMapper each build a new mapper per call.
 */
package com.tordedor.domain.top.quick;

import dagger.internal.Factory;

public final class QuickAccessButtonsImageResourcesMapper_Factory implements Factory<QuickAccessButtonsImageResourcesMapper> {
  /**
   * Created once at class initialisation and returned by every create() call.
   */
  public static final QuickAccessButtonsImageResourcesMapper_Factory INSTANCE = new QuickAccessButtonsImageResourcesMapper_Factory();

  @Override
  public QuickAccessButtonsImageResourcesMapper get() {
    return provideInstance();
  }

  public static QuickAccessButtonsImageResourcesMapper_Factory create() {
    return INSTANCE;
  }

  public static QuickAccessButtonsImageResourcesMapper newQuickAccessButtonsImageResourcesMapper() {
    return new QuickAccessButtonsImageResourcesMapper();
  }

  public static QuickAccessButtonsImageResourcesMapper provideInstance() {
    return new QuickAccessButtonsImageResourcesMapper();
  }
}
