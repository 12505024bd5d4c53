/*
 * Builds the CaptionErrorLoadListener by giving PlayerModule.provideCaptionErrorLoadListener a
 * CaptionParser, ExoPlayer's DefaultTrackSelector, the PlayerPreferences and the
 * ComponentEventManager. If the parser is supplied by PlayerModule_ProvideCaptionParserFactory,
 * one get() asks for a track selector twice. The first request goes through the parser's factory
 * and the second comes directly from trackSelectorProvider.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.components.captions.CaptionErrorLoadListener;
import tech.galvatix.player.components.captions.CaptionParser;
import tech.galvatix.player.components.controller.ComponentEventManager;

@DaggerGenerated
public final class PlayerModule_ProvideCaptionErrorLoadListenerFactory implements Factory<CaptionErrorLoadListener> {
  public final PlayerModule module;

  /**
   * Parser handed to the module; it is resolved before the track selector on each get().
   */
  public final Provider<CaptionParser> captionParserProvider;

  /**
   * Whether the listener and its parser see the same DefaultTrackSelector depends on this provider
   * returning one instance; this factory does not enforce it.
   */
  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public final Provider<PlayerPreferences> preferencesProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public PlayerModule_ProvideCaptionErrorLoadListenerFactory(PlayerModule module,
      Provider<CaptionParser> captionParserProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<PlayerPreferences> preferencesProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.captionParserProvider = captionParserProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  @Override
  public CaptionErrorLoadListener get() {
    // Providers are called in argument order: parser, track selector, preferences, then event
    // manager.
    return provideCaptionErrorLoadListener(module, captionParserProvider.get(), trackSelectorProvider.get(), preferencesProvider.get(), componentEventManagerProvider.get());
  }

  public static PlayerModule_ProvideCaptionErrorLoadListenerFactory create(PlayerModule module,
      Provider<CaptionParser> captionParserProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<PlayerPreferences> preferencesProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    return new PlayerModule_ProvideCaptionErrorLoadListenerFactory(module, captionParserProvider, trackSelectorProvider, preferencesProvider, componentEventManagerProvider);
  }

  public static CaptionErrorLoadListener provideCaptionErrorLoadListener(PlayerModule instance,
      CaptionParser captionParser, DefaultTrackSelector trackSelector,
      PlayerPreferences preferences, ComponentEventManager componentEventManager) {
    // Throws NullPointerException if the module returns null instead of a listener.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionErrorLoadListener(captionParser, trackSelector, preferences, componentEventManager));
  }
}
