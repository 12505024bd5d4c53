/*
 * Produces the ExoPlayerErrorCallback by resolving an UmaProvider and passing it to
 * PlayerModule.provideExoPlayerErrorCallback. PlayerModule_ProvideExoPlayerFactory takes an
 * ExoPlayerErrorCallback provider as its last dependency.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.uma.UmaProvider;

@DaggerGenerated
public final class PlayerModule_ProvideExoPlayerErrorCallbackFactory implements Factory<ExoPlayerErrorCallback> {
  public final PlayerModule module;

  /**
   * This provider is queried once per get(), and the UmaProvider value it yields is what the
   * module receives.
   */
  public final Provider<UmaProvider> umaProvider;

  public PlayerModule_ProvideExoPlayerErrorCallbackFactory(PlayerModule module,
      Provider<UmaProvider> umaProvider) {
    this.module = module;
    this.umaProvider = umaProvider;
  }

  @Override
  public ExoPlayerErrorCallback get() {
    return provideExoPlayerErrorCallback(module, umaProvider.get());
  }

  public static PlayerModule_ProvideExoPlayerErrorCallbackFactory create(PlayerModule module,
      Provider<UmaProvider> umaProvider) {
    return new PlayerModule_ProvideExoPlayerErrorCallbackFactory(module, umaProvider);
  }

  public static ExoPlayerErrorCallback provideExoPlayerErrorCallback(PlayerModule instance,
      UmaProvider umaProvider) {
    // A null callback from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerErrorCallback(umaProvider));
  }
}
