/*
 * Builds the UmaPlayerController from a Context and a PlayerPresenterInput, both pulled from
 * providers at get() time and passed to PlayerModule.provideUmaPlayer. The presenter provider is
 * asked after the Context, so any work it does finishes before the module's provideUmaPlayer runs.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput;
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;

@DaggerGenerated
public final class PlayerModule_ProvideUmaPlayerFactory implements Factory<UmaPlayerController> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PlayerPresenterInput> inputProvider;

  public PlayerModule_ProvideUmaPlayerFactory(PlayerModule module,
      Provider<Context> contextProvider, Provider<PlayerPresenterInput> inputProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public UmaPlayerController get() {
    return provideUmaPlayer(module, contextProvider.get(), inputProvider.get());
  }

  public static PlayerModule_ProvideUmaPlayerFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<PlayerPresenterInput> inputProvider) {
    return new PlayerModule_ProvideUmaPlayerFactory(module, contextProvider, inputProvider);
  }

  public static UmaPlayerController provideUmaPlayer(PlayerModule instance, Context context,
      PlayerPresenterInput input) {
    // A null controller from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUmaPlayer(context, input));
  }
}
