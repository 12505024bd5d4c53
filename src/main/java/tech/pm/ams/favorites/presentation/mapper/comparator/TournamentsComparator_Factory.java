/*
 * Produces TournamentsComparator without any dependencies. create always hands back the single
 * InstanceHolder factory, and get calls newInstance, so every call returns a new comparator.
 */
package tech.pm.ams.favorites.presentation.mapper.comparator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TournamentsComparator_Factory implements Factory<TournamentsComparator> {
  @Override
  public TournamentsComparator get() {
    return newInstance();
  }

  public static TournamentsComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TournamentsComparator newInstance() {
    return new TournamentsComparator();
  }

  public static final class InstanceHolder {
    public static final TournamentsComparator_Factory INSTANCE = new TournamentsComparator_Factory();
  }
}
