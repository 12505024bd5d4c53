/*
 * Assembles the UmaExoPlayerListener from ten dependencies: an Android Handler, a quality type
 * Integer, two event managers, the visitor input, a video track parser, ExoPlayer's bandwidth
 * meter and track selector, a callback handler and an error callback. The constructor and create
 * only store the module and providers. get() resolves all ten providers in declaration order and
 * passes them to PlayerModule.provideUmaExoPlayerListener, whose null result is rejected by
 * checkNotNullFromProvides. The static provideUmaExoPlayerListener accepts ready values for
 * callers that bypass providers.
 */
package tech.galvatix.player.di;

import android.os.Handler;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

@DaggerGenerated
public final class PlayerModule_ProvideUmaExoPlayerListenerFactory implements Factory<UmaExoPlayerListener> {
  public final PlayerModule module;

  /**
   * The Handler is forwarded untouched; which thread it posts to is decided by whatever supplies
   * it, not here.
   */
  public final Provider<Handler> handlerProvider;

  /**
   * Unlike the quality type factory, this provider carries no Nullable mark. get() still forwards
   * whatever it yields, including a boxed null, unchanged to the module method.
   */
  public final Provider<Integer> qualityTypeProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<UmaPlayerVisitorInput> inputProvider;

  public final Provider<VideoTrackParser> trackParserProvider;

  /**
   * The bandwidth meter and track selector reach the listener only through these providers. The
   * listener shares objects with other consumers only if these providers return shared instances.
   */
  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public final Provider<PlayerCallbackHandler> playerCallbackHandlerProvider;

  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  public final Provider<ExoPlayerErrorCallback> errorCallbackProvider;

  public PlayerModule_ProvideUmaExoPlayerListenerFactory(PlayerModule module,
      Provider<Handler> handlerProvider, Provider<Integer> qualityTypeProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<UmaPlayerVisitorInput> inputProvider,
      Provider<VideoTrackParser> trackParserProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<PlayerCallbackHandler> playerCallbackHandlerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<ExoPlayerErrorCallback> errorCallbackProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.qualityTypeProvider = qualityTypeProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.inputProvider = inputProvider;
    this.trackParserProvider = trackParserProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.playerCallbackHandlerProvider = playerCallbackHandlerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  /**
   * Each provider is invoked exactly once per get(), from handler to error callback, before the
   * module method runs; no result is cached between calls.
   */
  @Override
  public UmaExoPlayerListener get() {
    return provideUmaExoPlayerListener(module, handlerProvider.get(), qualityTypeProvider.get(), eventManagerProvider.get(), inputProvider.get(), trackParserProvider.get(), bandwidthMeterProvider.get(), playerCallbackHandlerProvider.get(), trackSelectorProvider.get(), componentEventManagerProvider.get(), errorCallbackProvider.get());
  }

  public static PlayerModule_ProvideUmaExoPlayerListenerFactory create(PlayerModule module,
      Provider<Handler> handlerProvider, Provider<Integer> qualityTypeProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<UmaPlayerVisitorInput> inputProvider,
      Provider<VideoTrackParser> trackParserProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<PlayerCallbackHandler> playerCallbackHandlerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<ExoPlayerErrorCallback> errorCallbackProvider) {
    return new PlayerModule_ProvideUmaExoPlayerListenerFactory(module, handlerProvider, qualityTypeProvider, eventManagerProvider, inputProvider, trackParserProvider, bandwidthMeterProvider, playerCallbackHandlerProvider, trackSelectorProvider, componentEventManagerProvider, errorCallbackProvider);
  }

  /**
   * Direct-value variant that skips the providers entirely, for a caller that already holds all
   * ten dependencies.
   */
  public static UmaExoPlayerListener provideUmaExoPlayerListener(PlayerModule instance,
      Handler handler, Integer qualityType, EventManager eventManager,
      UmaPlayerVisitorInput visitorInput, VideoTrackParser trackParser,
      DefaultBandwidthMeter bandwidthMeter, PlayerCallbackHandler playerCallbackHandler,
      DefaultTrackSelector trackSelector, ComponentEventManager componentEventManager,
      ExoPlayerErrorCallback errorCallback) {
    // A null from the module becomes a NullPointerException here, so the binding is non-null for
    // whatever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideUmaExoPlayerListener(handler, qualityType, eventManager, visitorInput, trackParser, bandwidthMeter, playerCallbackHandler, trackSelector, componentEventManager, errorCallback));
  }
}
