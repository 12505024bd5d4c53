/*
 * Binds the public IPlayerController interface to whatever PlayerModule.provideIBaseUmaPlayer
 * returns for a given UmaPlayerController, so consumers that ask for the interface receive the
 * module's result. Every get() resolves the controller again before delegating.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;
import tech.galvatix.player.pub.view.IPlayerController;

@DaggerGenerated
public final class PlayerModule_ProvideIBaseUmaPlayerFactory implements Factory<IPlayerController> {
  public final PlayerModule module;

  public final Provider<UmaPlayerController> umaPlayerControllerProvider;

  public PlayerModule_ProvideIBaseUmaPlayerFactory(PlayerModule module,
      Provider<UmaPlayerController> umaPlayerControllerProvider) {
    this.module = module;
    this.umaPlayerControllerProvider = umaPlayerControllerProvider;
  }

  @Override
  public IPlayerController get() {
    return provideIBaseUmaPlayer(module, umaPlayerControllerProvider.get());
  }

  public static PlayerModule_ProvideIBaseUmaPlayerFactory create(PlayerModule module,
      Provider<UmaPlayerController> umaPlayerControllerProvider) {
    return new PlayerModule_ProvideIBaseUmaPlayerFactory(module, umaPlayerControllerProvider);
  }

  public static IPlayerController provideIBaseUmaPlayer(PlayerModule instance,
      UmaPlayerController umaPlayerController) {
    // If the module returns null, Preconditions throws NullPointerException instead of injecting a
    // null IPlayerController.
    return Preconditions.checkNotNullFromProvides(instance.provideIBaseUmaPlayer(umaPlayerController));
  }
}
