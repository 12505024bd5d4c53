/*
 * Builds a CaptionParser from ExoPlayer's DefaultTrackSelector through
 * PlayerModule.provideCaptionParser. The caption error listener factory takes a CaptionParser as
 * one of its inputs.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.components.captions.CaptionParser;

@DaggerGenerated
public final class PlayerModule_ProvideCaptionParserFactory implements Factory<CaptionParser> {
  public final PlayerModule module;

  /**
   * The parser's only input; the caption error listener factory also takes a track selector of
   * this type directly.
   */
  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public PlayerModule_ProvideCaptionParserFactory(PlayerModule module,
      Provider<DefaultTrackSelector> trackSelectorProvider) {
    this.module = module;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public CaptionParser get() {
    // The track selector is resolved anew on each get(), and the parser is not cached here.
    return provideCaptionParser(module, trackSelectorProvider.get());
  }

  public static PlayerModule_ProvideCaptionParserFactory create(PlayerModule module,
      Provider<DefaultTrackSelector> trackSelectorProvider) {
    return new PlayerModule_ProvideCaptionParserFactory(module, trackSelectorProvider);
  }

  public static CaptionParser provideCaptionParser(PlayerModule instance,
      DefaultTrackSelector trackSelector) {
    // A null parser from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionParser(trackSelector));
  }
}
