/*
 * Holds four providers: for the player controller, the component controller, the fragment
 * lifecycle listener and the component event manager. On each injectMembers call it passes one
 * value from each to UmaPlayer's setters, in that order.
 */
package tech.galvatix.player.pub;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.pub.view.IPlayerController;

/**
 * Injects UmaPlayer through its setters; the internal ones carry the module's name.
 */
@DaggerGenerated
public final class UmaPlayer_MembersInjector implements MembersInjector<UmaPlayer> {
  /**
   * The providers are public and final, so the set of providers is fixed once the injector is
   * made.
   */
  public final Provider<IPlayerController> playerControllerProvider;

  public final Provider<MobileComponentController> componentControllerProvider;

  public final Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public UmaPlayer_MembersInjector(Provider<IPlayerController> playerControllerProvider, Provider<MobileComponentController> componentControllerProvider, Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider, Provider<ComponentEventManager> componentEventManagerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.componentControllerProvider = componentControllerProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  /**
   * Builds an injector from the same four providers without calling any of them.
   */
  public static MembersInjector<UmaPlayer> create(Provider<IPlayerController> playerControllerProvider, Provider<MobileComponentController> componentControllerProvider, Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider, Provider<ComponentEventManager> componentEventManagerProvider) {
    return new UmaPlayer_MembersInjector(playerControllerProvider, componentControllerProvider, lifecycleListenerProvider, componentEventManagerProvider);
  }

  /**
   * Each provider is asked once per call, so when two players are injected, each gets whatever its
   * provider returns at that moment, whether shared or new.
   */
  @Override
  public void injectMembers(UmaPlayer instance) {
    injectSetPlayerController(instance, playerControllerProvider.get());
    // The three internal members are set after the public player controller.
    injectSetComponentController$player_mobileRelease(instance, componentControllerProvider.get());
    injectSetLifecycleListener$player_mobileRelease(instance, lifecycleListenerProvider.get());
    injectSetComponentEventManager$player_mobileRelease(instance, componentEventManagerProvider.get());
  }

  public static void injectSetPlayerController(UmaPlayer instance, IPlayerController setPlayerController) {
    instance.setPlayerController(setPlayerController);
  }

  /**
   * The static method's suffix differs from the setter's, and the setter is called by its full JVM
   * name exactly as written.
   */
  public static void injectSetComponentController$player_mobileRelease(UmaPlayer instance, MobileComponentController setComponentController) {
    instance.setComponentController$tordedor_app(setComponentController);
  }

  /**
   * Sets only the lifecycle listener, using a value the caller already holds.
   */
  public static void injectSetLifecycleListener$player_mobileRelease(UmaPlayer instance, UmaFragmentLifecycleListener setLifecycleListener) {
    instance.setLifecycleListener$tordedor_app(setLifecycleListener);
  }

  /**
   * Sets only the component event manager, which comes last of the four in injectMembers.
   */
  public static void injectSetComponentEventManager$player_mobileRelease(UmaPlayer instance, ComponentEventManager setComponentEventManager) {
    instance.setComponentEventManager$tordedor_app(setComponentEventManager);
  }
}
