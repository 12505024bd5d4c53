/*
 * Produces ExoPlayer's DefaultTrackSelector by passing a Context from its provider to
 * PlayerModule.provideTrackSelector whenever get() is called. The factory stores only the module
 * and the Context provider, builds nothing itself, and converts a null return into a
 * NullPointerException through checkNotNullFromProvides.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public PlayerModule_ProvideTrackSelectorFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() makes a new module call. Whether consumers share one selector depends on the
   * Provider they are handed, not on this class.
   */
  @Override
  public DefaultTrackSelector get() {
    return provideTrackSelector(module, contextProvider.get());
  }

  public static PlayerModule_ProvideTrackSelectorFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideTrackSelectorFactory(module, contextProvider);
  }

  public static DefaultTrackSelector provideTrackSelector(PlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSelector(context));
  }
}
