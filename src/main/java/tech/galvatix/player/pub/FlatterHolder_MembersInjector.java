/*
 * Holds providers for the picture-in-picture controller, the player controller and the component
 * controller. On each injectMembers call it passes one value from each to FlatterHolder's setters,
 * in that order.
 */
package tech.galvatix.player.pub;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.pub.view.IPipController;
import tech.galvatix.player.pub.view.IPlayerController;

/**
 * Injects FlatterHolder through its setters; the internal one carries the module's name.
 */
@DaggerGenerated
public final class FlatterHolder_MembersInjector implements MembersInjector<FlatterHolder> {
  public final Provider<IPipController> pipControllerProvider;

  public final Provider<IPlayerController> playerControllerProvider;

  public final Provider<MobileComponentController> componentControllerProvider;

  public FlatterHolder_MembersInjector(Provider<IPipController> pipControllerProvider, Provider<IPlayerController> playerControllerProvider, Provider<MobileComponentController> componentControllerProvider) {
    this.pipControllerProvider = pipControllerProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.componentControllerProvider = componentControllerProvider;
  }

  public static MembersInjector<FlatterHolder> create(Provider<IPipController> pipControllerProvider, Provider<IPlayerController> playerControllerProvider, Provider<MobileComponentController> componentControllerProvider) {
    return new FlatterHolder_MembersInjector(pipControllerProvider, playerControllerProvider, componentControllerProvider);
  }

  /**
   * Every call gets fresh values from the providers and calls all three setters again.
   */
  @Override
  public void injectMembers(FlatterHolder instance) {
    injectSetPipController(instance, pipControllerProvider.get());
    injectSetPlayerController(instance, playerControllerProvider.get());
    // This static method and the setter it calls end in different suffixes, and the setter is
    // called by its full JVM name exactly as written here.
    injectSetComponentController$player_mobileRelease(instance, componentControllerProvider.get());
  }

  /**
   * Each static setter passes one value to one setter, so a caller can set a single member without
   * a provider.
   */
  public static void injectSetPipController(FlatterHolder instance, IPipController setPipController) {
    instance.setPipController(setPipController);
  }

  public static void injectSetPlayerController(FlatterHolder instance, IPlayerController setPlayerController) {
    instance.setPlayerController(setPlayerController);
  }

  public static void injectSetComponentController$player_mobileRelease(FlatterHolder instance, MobileComponentController setComponentController) {
    instance.setComponentController$tordedor_app(setComponentController);
  }
}
