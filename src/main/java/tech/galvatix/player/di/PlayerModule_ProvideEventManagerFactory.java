/*
 * Exposes the EventManager made by PlayerModule.provideEventManager, which takes no inputs; get()
 * delegates straight to the static method, which other code can also call directly with a module
 * instance.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.common.domain.EventManager;

@DaggerGenerated
public final class PlayerModule_ProvideEventManagerFactory implements Factory<EventManager> {
  public final PlayerModule module;

  public PlayerModule_ProvideEventManagerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public EventManager get() {
    return provideEventManager(module);
  }

  public static PlayerModule_ProvideEventManagerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideEventManagerFactory(module);
  }

  public static EventManager provideEventManager(PlayerModule instance) {
    // Throws NullPointerException rather than passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManager());
  }
}
