/*
 * Provides the UmaFragmentLifecycleListener by passing a ComponentEventManager, resolved from its
 * provider on each get(), to PlayerModule.provideUmaFragmentLifecycleListener. The factory holds
 * just the module and that single provider and keeps no state between calls. It relies on
 * checkNotNullFromProvides to turn a null module result into a NullPointerException.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.components.controller.ComponentEventManager;

@DaggerGenerated
public final class PlayerModule_ProvideUmaFragmentLifecycleListenerFactory implements Factory<UmaFragmentLifecycleListener> {
  public final PlayerModule module;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public PlayerModule_ProvideUmaFragmentLifecycleListenerFactory(PlayerModule module,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  /**
   * Every call yields whatever the module returns for the freshly resolved manager; repeated calls
   * are not deduplicated here.
   */
  @Override
  public UmaFragmentLifecycleListener get() {
    return provideUmaFragmentLifecycleListener(module, componentEventManagerProvider.get());
  }

  public static PlayerModule_ProvideUmaFragmentLifecycleListenerFactory create(
      PlayerModule module,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    return new PlayerModule_ProvideUmaFragmentLifecycleListenerFactory(module, componentEventManagerProvider);
  }

  public static UmaFragmentLifecycleListener provideUmaFragmentLifecycleListener(
      PlayerModule instance, ComponentEventManager componentEventManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUmaFragmentLifecycleListener(componentEventManager));
  }
}
