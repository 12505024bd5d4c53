/*
 * Hands out the ComponentEventManager built by PlayerModule.provideComponentEventManager, which
 * takes no inputs; the factory holds only the module and keeps no result between get() calls.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.controller.ComponentEventManager;

@DaggerGenerated
public final class PlayerModule_ProvideComponentEventManagerFactory implements Factory<ComponentEventManager> {
  public final PlayerModule module;

  public PlayerModule_ProvideComponentEventManagerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public ComponentEventManager get() {
    return provideComponentEventManager(module);
  }

  public static PlayerModule_ProvideComponentEventManagerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideComponentEventManagerFactory(module);
  }

  public static ComponentEventManager provideComponentEventManager(PlayerModule instance) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentEventManager());
  }
}
