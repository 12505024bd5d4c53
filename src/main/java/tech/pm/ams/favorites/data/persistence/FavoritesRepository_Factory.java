/*
 * Dagger Factory that builds a FavoritesRepository over a FavoritesDao. create() or the
 * constructor stores the DAO provider, and get() resolves it and passes it to newInstance().
 */
package tech.pm.ams.favorites.data.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.favorites.data.persistence.database.FavoritesDao;

@DaggerGenerated
public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  public final Provider<FavoritesDao> favoritesDaoProvider;

  public FavoritesRepository_Factory(Provider<FavoritesDao> favoritesDaoProvider) {
    this.favoritesDaoProvider = favoritesDaoProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Resolves the DAO at call time and builds a new repository on each call.
    return newInstance(favoritesDaoProvider.get());
  }

  public static FavoritesRepository_Factory create(Provider<FavoritesDao> favoritesDaoProvider) {
    return new FavoritesRepository_Factory(favoritesDaoProvider);
  }

  public static FavoritesRepository newInstance(FavoritesDao favoritesDao) {
    return new FavoritesRepository(favoritesDao);
  }
}
