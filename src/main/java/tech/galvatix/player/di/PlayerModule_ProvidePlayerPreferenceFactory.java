/*
 * Produces PlayerPreferences from a Context via PlayerModule.providePlayerPreference.
 * PlayerModule_ProvideExoPlayerFactory takes a provider of this type, and both it and this factory
 * draw on a Context provider.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.domain.PlayerPreferences;

@DaggerGenerated
public final class PlayerModule_ProvidePlayerPreferenceFactory implements Factory<PlayerPreferences> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public PlayerModule_ProvidePlayerPreferenceFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerPreferences get() {
    return providePlayerPreference(module, contextProvider.get());
  }

  public static PlayerModule_ProvidePlayerPreferenceFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvidePlayerPreferenceFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static method directly. A null from the
   * module ends in NullPointerException.
   */
  public static PlayerPreferences providePlayerPreference(PlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPreference(context));
  }
}
