/*
 * Yields the android.os.Handler created by PlayerModule.provideHandler, which takes no arguments;
 * get() calls the module each time and stores nothing.
 */
package tech.galvatix.player.di;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlayerModule_ProvideHandlerFactory implements Factory<Handler> {
  public final PlayerModule module;

  public PlayerModule_ProvideHandlerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static PlayerModule_ProvideHandlerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(PlayerModule instance) {
    // A null Handler is refused with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
