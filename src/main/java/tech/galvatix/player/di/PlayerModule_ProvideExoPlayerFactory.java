/*
 * Assembles the UmaExoPlayer from ten dependencies: the Android Context, the caption and video
 * track parsers, the DefaultTrackSelector, player preferences, the MediaSourceHelper, the
 * DefaultBandwidthMeter, the player listener, the ComponentEventManager and the
 * ExoPlayerErrorCallback. get() resolves every provider and forwards the values to
 * PlayerModule.provideExoPlayer, which does the actual building. When these inputs come from the
 * sibling factories in this package, one get() here can set off a chain. For example,
 * MediaSourceHelper needs ContentParams, whose factory in turn needs both data source factories.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.common.domain.content.MediaSourceHelper;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;
import tech.galvatix.player.components.captions.CaptionParser;
import tech.galvatix.player.components.controller.ComponentEventManager;

@DaggerGenerated
public final class PlayerModule_ProvideExoPlayerFactory implements Factory<UmaExoPlayer> {
  public final PlayerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CaptionParser> captionParserProvider;

  public final Provider<VideoTrackParser> videoTrackParserProvider;

  /**
   * The track selector is passed to the module as an instance, so its configuration depends on
   * whatever binds DefaultTrackSelector, not on this class.
   */
  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public final Provider<PlayerPreferences> playerPreferencesProvider;

  public final Provider<MediaSourceHelper> mediaSourceHelperProvider;

  /**
   * DefaultBandwidthMeter is also a dependency of the MediaSourceHelper and
   * DefaultDataSourceFactory factories. Whether the player and those share one meter depends on
   * how the meter is scoped, because this class requests a value on each get().
   */
  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * UmaExoPlayerListener is also a dependency of the MediaSourceHelper factory, so this listener
   * type is wired into both the player and the helper.
   */
  public final Provider<UmaExoPlayerListener> exoPlayerListenerProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public final Provider<ExoPlayerErrorCallback> errorCallbackProvider;

  public PlayerModule_ProvideExoPlayerFactory(PlayerModule module,
      Provider<Context> contextProvider, Provider<CaptionParser> captionParserProvider,
      Provider<VideoTrackParser> videoTrackParserProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<PlayerPreferences> playerPreferencesProvider,
      Provider<MediaSourceHelper> mediaSourceHelperProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<UmaExoPlayerListener> exoPlayerListenerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<ExoPlayerErrorCallback> errorCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.captionParserProvider = captionParserProvider;
    this.videoTrackParserProvider = videoTrackParserProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.playerPreferencesProvider = playerPreferencesProvider;
    this.mediaSourceHelperProvider = mediaSourceHelperProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.exoPlayerListenerProvider = exoPlayerListenerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  @Override
  public UmaExoPlayer get() {
    // Providers are resolved left to right in declaration order before the module is called. An
    // exception from any one of them, Context for instance, stops the rest and no player is built.
    // Each call invokes the module method again, because this class keeps no instance.
    return provideExoPlayer(module, contextProvider.get(), captionParserProvider.get(), videoTrackParserProvider.get(), trackSelectorProvider.get(), playerPreferencesProvider.get(), mediaSourceHelperProvider.get(), bandwidthMeterProvider.get(), exoPlayerListenerProvider.get(), componentEventManagerProvider.get(), errorCallbackProvider.get());
  }

  public static PlayerModule_ProvideExoPlayerFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<CaptionParser> captionParserProvider,
      Provider<VideoTrackParser> videoTrackParserProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<PlayerPreferences> playerPreferencesProvider,
      Provider<MediaSourceHelper> mediaSourceHelperProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<UmaExoPlayerListener> exoPlayerListenerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<ExoPlayerErrorCallback> errorCallbackProvider) {
    return new PlayerModule_ProvideExoPlayerFactory(module, contextProvider, captionParserProvider, videoTrackParserProvider, trackSelectorProvider, playerPreferencesProvider, mediaSourceHelperProvider, bandwidthMeterProvider, exoPlayerListenerProvider, componentEventManagerProvider, errorCallbackProvider);
  }

  public static UmaExoPlayer provideExoPlayer(PlayerModule instance, Context context,
      CaptionParser captionParser, VideoTrackParser videoTrackParser,
      DefaultTrackSelector trackSelector, PlayerPreferences playerPreferences,
      MediaSourceHelper mediaSourceHelper, DefaultBandwidthMeter bandwidthMeter,
      UmaExoPlayerListener exoPlayerListener, ComponentEventManager componentEventManager,
      ExoPlayerErrorCallback errorCallback) {
    // Rejects a null player from the module with NullPointerException, so consumers of
    // UmaExoPlayer receive a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context, captionParser, videoTrackParser, trackSelector, playerPreferences, mediaSourceHelper, bandwidthMeter, exoPlayerListener, componentEventManager, errorCallback));
  }
}
