/*
 * Supplies FavoritesModelMapper objects, which need no dependencies. create returns one shared
 * factory held in InstanceHolder, while get still builds a new mapper on every call.
 */
package tech.pm.ams.favorites.domain.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FavoritesModelMapper_Factory implements Factory<FavoritesModelMapper> {
  @Override
  public FavoritesModelMapper get() {
    return newInstance();
  }

  public static FavoritesModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesModelMapper newInstance() {
    return new FavoritesModelMapper();
  }

  public static final class InstanceHolder {
    public static final FavoritesModelMapper_Factory INSTANCE = new FavoritesModelMapper_Factory();
  }
}
