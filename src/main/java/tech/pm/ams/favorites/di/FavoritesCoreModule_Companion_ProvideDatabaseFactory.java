/*
 * Creates the favorites database from an Android Context: get reads the context from the stored
 * provider, passes it to the module companion and rejects a null result.
 */
package tech.pm.ams.favorites.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.favorites.data.persistence.database.FavoritesDatabase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_ProvideDatabaseFactory implements Factory<FavoritesDatabase> {
  // Read on every get; the core component wraps this factory in DoubleCheck, so the database is
  // built once per component.
  public final Provider<Context> contextProvider;

  public FavoritesCoreModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static FavoritesCoreModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    // New factory on each call, since it holds a provider.
    return new FavoritesCoreModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static FavoritesDatabase provideDatabase(Context context) {
    // Fails with NullPointerException if the module returns no database.
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.provideDatabase(context));
  }
}
