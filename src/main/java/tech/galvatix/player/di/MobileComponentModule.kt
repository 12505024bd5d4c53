/*
 * Adds the phone's pieces on top of the common bindings it inherits from ComponentModule. A single
 * MobileVisualPlaybackHandler is bound both under its own type and as VisualPlaybackHandler, so
 * the controller and AdvertisementManager drive the same object. The component controller gathers
 * the player, its view container, statistics, error logger and both event buses, and reaches the
 * advert parts only through Lazy.
 */
package tech.galvatix.player.di

import android.content.Context
import android.view.ViewGroup
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.components.advert.AdvertisementManager
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.StatisticHolder

/**
 * The phone's components on top of the common ones.
 */
@Module
internal class MobileComponentModule : ComponentModule() {

    @Provides
    @Singleton
    fun provideMobileVisualPlaybackHandler(): MobileVisualPlaybackHandler = MobileVisualPlaybackHandler()

    /**
     * Returns the scoped instance rather than a new one; a second handler here would split the
     * state that the controller and the adverts share.
     */
    @Provides
    @Singleton
    fun provideVisualPlaybackHandler(handler: MobileVisualPlaybackHandler): VisualPlaybackHandler = handler

    /**
     * Because of the Lazy wrappers, AdvertisementManager and AdvertViewPresenter, with the VAST
     * repositories behind them, are built at the first get() call rather than together with the
     * controller; later calls return the same instance.
     */
    @Provides
    @Singleton
    fun provideMobileComponentController(
        context: Context,
        eventManager: EventManager,
        player: UmaExoPlayer,
        viewGroup: ViewGroup,
        statisticHolder: StatisticHolder,
        preferences: PlayerPreferences,
        controller: UmaPlayerController,
        advertisementManager: Lazy<AdvertisementManager>,
        playbackParamsHolder: PlaybackParamsHolder,
        errorLogger: ErrorLoggerComponent,
        visualPlaybackHandler: MobileVisualPlaybackHandler,
        componentEventManager: ComponentEventManager,
        advertViewPresenter: Lazy<AdvertViewPresenter>,
    ): MobileComponentController = MobileComponentController(
        context,
        eventManager,
        player,
        viewGroup,
        statisticHolder,
        preferences,
        controller,
        advertisementManager,
        playbackParamsHolder,
        errorLogger,
        visualPlaybackHandler,
        componentEventManager,
        advertViewPresenter,
    )
}
