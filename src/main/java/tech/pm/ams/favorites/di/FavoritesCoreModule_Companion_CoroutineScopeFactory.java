/*
 * Supplies the favorites coroutine scope to the graph: it asks the module companion for a scope
 * and fails with NullPointerException if the module returns null.
 */
package tech.pm.ams.favorites.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_CoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return coroutineScope();
  }

  // The factory is stateless, so one instance is shared; the holder class creates it on first
  // access.
  public static FavoritesCoreModule_Companion_CoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again; the single scope per component comes from the DoubleCheck
  // wrapper in the component.
  public static CoroutineScope coroutineScope() {
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.coroutineScope());
  }

  public static final class InstanceHolder {
    public static final FavoritesCoreModule_Companion_CoroutineScopeFactory INSTANCE = new FavoritesCoreModule_Companion_CoroutineScopeFactory();
  }
}
