/*
 * Assembles a MobileComponentController by resolving thirteen dependencies and handing them to
 * MobileComponentModule.provideMobileComponentController. The inputs are the player, its view
 * group, preferences, statistics, playback parameters, error logging, the visual playback handler,
 * the event managers and two advertising pieces. Eleven of them are resolved eagerly on each
 * get(). The AdvertisementManager and the AdvertViewPresenter are wrapped as dagger.Lazy instead,
 * so the controller decides whether and when those two are built. The static create and provide
 * methods let a caller build the factory, or call the module directly, without holding a factory
 * instance.
 */
package tech.galvatix.player.di;

import android.content.Context;
import android.view.ViewGroup;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;
import tech.galvatix.player.components.advert.AdvertisementManager;
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;
import tech.galvatix.player.components.statistic.StatisticHolder;

@DaggerGenerated
public final class MobileComponentModule_ProvideMobileComponentControllerFactory implements Factory<MobileComponentController> {
  public final MobileComponentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<UmaExoPlayer> playerProvider;

  public final Provider<ViewGroup> viewGroupProvider;

  public final Provider<StatisticHolder> statisticHolderProvider;

  public final Provider<PlayerPreferences> preferencesProvider;

  public final Provider<UmaPlayerController> controllerProvider;

  /**
   * Kept as a raw Provider because get() wraps it in a Lazy. No AdvertisementManager is built when
   * the factory is constructed or when get() runs, only when the controller first calls get() on
   * the Lazy.
   */
  public final Provider<AdvertisementManager> advertisementManagerProvider;

  public final Provider<PlaybackParamsHolder> playbackParamsHolderProvider;

  public final Provider<ErrorLoggerComponent> errorLoggerProvider;

  public final Provider<MobileVisualPlaybackHandler> visualPlaybackHandlerProvider;

  public final Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Treated like advertisementManagerProvider: it is deferred behind a Lazy, so building the
   * controller does not by itself create a presenter.
   */
  public final Provider<AdvertViewPresenter> advertViewPresenterProvider;

  public MobileComponentModule_ProvideMobileComponentControllerFactory(MobileComponentModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<UmaExoPlayer> playerProvider, Provider<ViewGroup> viewGroupProvider,
      Provider<StatisticHolder> statisticHolderProvider,
      Provider<PlayerPreferences> preferencesProvider,
      Provider<UmaPlayerController> controllerProvider,
      Provider<AdvertisementManager> advertisementManagerProvider,
      Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      Provider<ErrorLoggerComponent> errorLoggerProvider,
      Provider<MobileVisualPlaybackHandler> visualPlaybackHandlerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<AdvertViewPresenter> advertViewPresenterProvider) {
    // The constructor only stores references, so building the factory has no effect on the graph
    // until get() is called.
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.playerProvider = playerProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.statisticHolderProvider = statisticHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.controllerProvider = controllerProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.playbackParamsHolderProvider = playbackParamsHolderProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.visualPlaybackHandlerProvider = visualPlaybackHandlerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.advertViewPresenterProvider = advertViewPresenterProvider;
  }

  @Override
  public MobileComponentController get() {
    // The other eleven providers are called at once, in argument order. DoubleCheck.lazy wraps the
    // two advert providers without calling them. Each resulting Lazy calls its provider at most
    // once, on its first get(), then returns the cached value under a thread-safe double check. If
    // a provider is already a Lazy, DoubleCheck.lazy returns it as it is.
    return provideMobileComponentController(module, contextProvider.get(), eventManagerProvider.get(), playerProvider.get(), viewGroupProvider.get(), statisticHolderProvider.get(), preferencesProvider.get(), controllerProvider.get(), DoubleCheck.lazy(advertisementManagerProvider), playbackParamsHolderProvider.get(), errorLoggerProvider.get(), visualPlaybackHandlerProvider.get(), componentEventManagerProvider.get(), DoubleCheck.lazy(advertViewPresenterProvider));
  }

  public static MobileComponentModule_ProvideMobileComponentControllerFactory create(MobileComponentModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<UmaExoPlayer> playerProvider, Provider<ViewGroup> viewGroupProvider,
      Provider<StatisticHolder> statisticHolderProvider,
      Provider<PlayerPreferences> preferencesProvider,
      Provider<UmaPlayerController> controllerProvider,
      Provider<AdvertisementManager> advertisementManagerProvider,
      Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      Provider<ErrorLoggerComponent> errorLoggerProvider,
      Provider<MobileVisualPlaybackHandler> visualPlaybackHandlerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<AdvertViewPresenter> advertViewPresenterProvider) {
    return new MobileComponentModule_ProvideMobileComponentControllerFactory(module, contextProvider, eventManagerProvider, playerProvider, viewGroupProvider, statisticHolderProvider, preferencesProvider, controllerProvider, advertisementManagerProvider, playbackParamsHolderProvider, errorLoggerProvider, visualPlaybackHandlerProvider, componentEventManagerProvider, advertViewPresenterProvider);
  }

  /**
   * Takes values that are already resolved, with the two advert dependencies still deferred as
   * Lazy, so a caller can pass its own Lazy wrappers.
   */
  public static MobileComponentController provideMobileComponentController(
      MobileComponentModule instance, Context context, EventManager eventManager,
      UmaExoPlayer player, ViewGroup viewGroup, StatisticHolder statisticHolder,
      PlayerPreferences preferences, UmaPlayerController controller,
      Lazy<AdvertisementManager> advertisementManager, PlaybackParamsHolder playbackParamsHolder,
      ErrorLoggerComponent errorLogger, MobileVisualPlaybackHandler visualPlaybackHandler,
      ComponentEventManager componentEventManager, Lazy<AdvertViewPresenter> advertViewPresenter) {
    // A null controller from the module raises NullPointerException here rather than being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileComponentController(context, eventManager, player, viewGroup, statisticHolder, preferences, controller, advertisementManager, playbackParamsHolder, errorLogger, visualPlaybackHandler, componentEventManager, advertViewPresenter));
  }
}
