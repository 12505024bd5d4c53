/*
 * Supplies FavoritesScreenStateExpandTransformer with no dependencies: create returns one shared
 * factory from InstanceHolder, while get builds a new transformer on every call.
 */
package tech.pm.ams.favorites.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FavoritesScreenStateExpandTransformer_Factory implements Factory<FavoritesScreenStateExpandTransformer> {
  @Override
  public FavoritesScreenStateExpandTransformer get() {
    return newInstance();
  }

  public static FavoritesScreenStateExpandTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesScreenStateExpandTransformer newInstance() {
    return new FavoritesScreenStateExpandTransformer();
  }

  /**
   * The nested holder keeps the single factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final FavoritesScreenStateExpandTransformer_Factory INSTANCE = new FavoritesScreenStateExpandTransformer_Factory();
  }
}
