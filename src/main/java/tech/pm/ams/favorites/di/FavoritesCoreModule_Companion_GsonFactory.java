/*
 * Supplies a Gson instance from the module companion and fails with NullPointerException if the
 * module returns null.
 */
package tech.pm.ams.favorites.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  // Stateless, so one shared instance is created on first access to the holder class.
  public static FavoritesCoreModule_Companion_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again; this factory caches nothing.
  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.gson());
  }

  public static final class InstanceHolder {
    public static final FavoritesCoreModule_Companion_GsonFactory INSTANCE = new FavoritesCoreModule_Companion_GsonFactory();
  }
}
