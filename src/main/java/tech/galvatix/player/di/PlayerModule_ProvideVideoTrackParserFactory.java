/*
 * Creates the VideoTrackParser by combining a quality type Integer with ExoPlayer's
 * DefaultTrackSelector and handing both to PlayerModule.provideVideoTrackParser. get() resolves
 * the quality type first and the selector second on every call. The module result passes through
 * checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;

@DaggerGenerated
public final class PlayerModule_ProvideVideoTrackParserFactory implements Factory<VideoTrackParser> {
  public final PlayerModule module;

  /**
   * The Integer is carried boxed and is not checked here, so a null from this provider reaches the
   * module method unchanged.
   */
  public final Provider<Integer> qualityTypeProvider;

  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public PlayerModule_ProvideVideoTrackParserFactory(PlayerModule module,
      Provider<Integer> qualityTypeProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider) {
    this.module = module;
    this.qualityTypeProvider = qualityTypeProvider;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public VideoTrackParser get() {
    return provideVideoTrackParser(module, qualityTypeProvider.get(), trackSelectorProvider.get());
  }

  public static PlayerModule_ProvideVideoTrackParserFactory create(PlayerModule module,
      Provider<Integer> qualityTypeProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider) {
    return new PlayerModule_ProvideVideoTrackParserFactory(module, qualityTypeProvider, trackSelectorProvider);
  }

  public static VideoTrackParser provideVideoTrackParser(PlayerModule instance,
      Integer qualityType, DefaultTrackSelector trackSelector) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTrackParser(qualityType, trackSelector));
  }
}
