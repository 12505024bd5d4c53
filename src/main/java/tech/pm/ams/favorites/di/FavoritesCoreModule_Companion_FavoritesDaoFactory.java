/*
 * Produces the favorites DAO from a FavoritesDatabase. get first requests the database from the
 * stored provider, then asks the module companion for the DAO and rejects a null result.
 */
package tech.pm.ams.favorites.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.favorites.data.persistence.database.FavoritesDao;
import tech.pm.ams.favorites.data.persistence.database.FavoritesDatabase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_FavoritesDaoFactory implements Factory<FavoritesDao> {
  // In the core component this is the cached database provider, so every DAO is taken from one
  // database.
  public final Provider<FavoritesDatabase> databaseProvider;

  public FavoritesCoreModule_Companion_FavoritesDaoFactory(
      Provider<FavoritesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoritesDao get() {
    // Requesting a DAO also requests the database, so the first DAO request can be the call that
    // creates the database.
    return favoritesDao(databaseProvider.get());
  }

  public static FavoritesCoreModule_Companion_FavoritesDaoFactory create(
      Provider<FavoritesDatabase> databaseProvider) {
    return new FavoritesCoreModule_Companion_FavoritesDaoFactory(databaseProvider);
  }

  // Fails with NullPointerException if the module returns no DAO.
  public static FavoritesDao favoritesDao(FavoritesDatabase database) {
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.favoritesDao(database));
  }
}
