/*
 * Supplies a PlayerStateDelegate by calling the no-argument providePlayerStateDelegate on the
 * stored PlayerModule each time get() is invoked, with no caching here, and turns a null return
 * into a NullPointerException via Dagger's checkNotNullFromProvides.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate;

@DaggerGenerated
public final class PlayerModule_ProvidePlayerStateDelegateFactory implements Factory<PlayerStateDelegate> {
  public final PlayerModule module;

  public PlayerModule_ProvidePlayerStateDelegateFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public PlayerStateDelegate get() {
    return providePlayerStateDelegate(module);
  }

  public static PlayerModule_ProvidePlayerStateDelegateFactory create(PlayerModule module) {
    return new PlayerModule_ProvidePlayerStateDelegateFactory(module);
  }

  public static PlayerStateDelegate providePlayerStateDelegate(PlayerModule instance) {
    // There are no inputs, so whether calls return the same delegate is decided by the module
    // alone.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStateDelegate());
  }
}
