/*
 * Fills in a UmaPlayerFragment's dependencies after the fragment has been created. It holds five
 * providers, and injectMembers takes one object from each and hands it to the matching setter on
 * the fragment. Each static inject method wraps a single setter, so that one assignment can also
 * be made without an injector instance. Each static method calls its fragment setter directly by
 * name, so renaming a setter on the fragment means renaming the call here too.
 */
package tech.galvatix.player.pub.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;

/**
 * Injects UmaPlayerFragment through its setters; the internal ones carry the module's name.
 */
@DaggerGenerated
public final class UmaPlayerFragment_MembersInjector implements MembersInjector<UmaPlayerFragment> {
  /**
   * Each provider is read once per injectMembers call. Whether that yields a new object or a
   * shared one depends on how the provider was built.
   */
  public final Provider<IPlayerController> playerControllerProvider;

  public final Provider<IPipController> pipControllerProvider;

  public final Provider<MobileComponentController> componentControllerProvider;

  public final Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public UmaPlayerFragment_MembersInjector(Provider<IPlayerController> playerControllerProvider, Provider<IPipController> pipControllerProvider, Provider<MobileComponentController> componentControllerProvider, Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider, Provider<ComponentEventManager> componentEventManagerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.pipControllerProvider = pipControllerProvider;
    this.componentControllerProvider = componentControllerProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UmaPlayerFragment> create(Provider<IPlayerController> playerControllerProvider, Provider<IPipController> pipControllerProvider, Provider<MobileComponentController> componentControllerProvider, Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider, Provider<ComponentEventManager> componentEventManagerProvider) {
    return new UmaPlayerFragment_MembersInjector(playerControllerProvider, pipControllerProvider, componentControllerProvider, lifecycleListenerProvider, componentEventManagerProvider);
  }

  @Override
  public void injectMembers(UmaPlayerFragment instance) {
    // The setters run in this order, so a setter that reads another injected field sees only the
    // fields set before it.
    injectSetPlayerController(instance, playerControllerProvider.get());
    injectSetPipController(instance, pipControllerProvider.get());
    // These three call fragment setters whose names carry a suffix that differs from the injector
    // method's own suffix; both are used exactly as they stand.
    injectSetComponentController$player_mobileRelease(instance, componentControllerProvider.get());
    injectSetLifecycleListener$player_mobileRelease(instance, lifecycleListenerProvider.get());
    injectSetComponentEventManager$player_mobileRelease(instance, componentEventManagerProvider.get());
  }

  public static void injectSetPlayerController(UmaPlayerFragment instance, IPlayerController setPlayerController) {
    instance.setPlayerController(setPlayerController);
  }

  public static void injectSetPipController(UmaPlayerFragment instance, IPipController setPipController) {
    instance.setPipController(setPipController);
  }

  /**
   * The only caller of the fragment's setComponentController$tordedor_app, so that setter must
   * keep this exact name.
   */
  public static void injectSetComponentController$player_mobileRelease(UmaPlayerFragment instance, MobileComponentController setComponentController) {
    instance.setComponentController$tordedor_app(setComponentController);
  }

  public static void injectSetLifecycleListener$player_mobileRelease(UmaPlayerFragment instance, UmaFragmentLifecycleListener setLifecycleListener) {
    instance.setLifecycleListener$tordedor_app(setLifecycleListener);
  }

  public static void injectSetComponentEventManager$player_mobileRelease(UmaPlayerFragment instance, ComponentEventManager setComponentEventManager) {
    instance.setComponentEventManager$tordedor_app(setComponentEventManager);
  }
}
