/*
 * Hands out CategoriesComparator with no dependencies. Every create call returns the same factory
 * from InstanceHolder, but each get still constructs a separate comparator.
 */
package tech.pm.ams.favorites.presentation.mapper.comparator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CategoriesComparator_Factory implements Factory<CategoriesComparator> {
  @Override
  public CategoriesComparator get() {
    return newInstance();
  }

  public static CategoriesComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesComparator newInstance() {
    return new CategoriesComparator();
  }

  public static final class InstanceHolder {
    public static final CategoriesComparator_Factory INSTANCE = new CategoriesComparator_Factory();
  }
}
