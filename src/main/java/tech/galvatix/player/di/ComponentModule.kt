/*
 * Supplies the bindings every platform shares. The class is open so MobileComponentModule can
 * extend it, and the component lists only that subclass, so these bindings reach the graph through
 * it. One playback parameter holder is read by both the error logger and the statistics, and the
 * error logger's repository gets the graph's OkHttpClient.
 */
package tech.galvatix.player.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolderImpl
import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput

/**
 * Components every platform's player has: the playback session, the template parameters and the
 * error logger.
 */
@Module
internal open class ComponentModule {

    /**
     * One holder per graph, so the error logger, StatisticHolder and MobileComponentController all
     * see the same session object.
     */
    @Provides
    @Singleton
    fun providePlaybackParamsHolder(): PlaybackParamsHolder = PlaybackParamsHolderImpl()

    /**
     * The String the graph binds is the device id, which the error logs carry.
     */
    @Provides
    @Singleton
    fun provideErrorLoggerRepository(gson: Gson, deviceId: String, client: OkHttpClient): ErrorLoggerRepository =
        ErrorLoggerRepository(gson, client, deviceId)

    /**
     * Arguments follow the constructor's order: the delay first, then the repository, then the
     * playback holder.
     */
    @Provides
    @Singleton
    fun provideErrorLoggerComponent(
        playbackParamsHolder: PlaybackParamsHolder,
        errorLoggerRepository: ErrorLoggerRepository,
    ): ErrorLoggerComponent = ErrorLoggerComponent(ERROR_LOG_DELAY_MS, errorLoggerRepository, playbackParamsHolder)

    /**
     * Despite its name, it returns the TemplateParamsHolder that VastInteractor and
     * StatisticHolder receive. It needs IPlayerController, so building it also builds the player
     * controller and its presenter.
     */
    @Provides
    @Singleton
    fun provideTemplateParamsUpdateComponent(
        eventManager: EventManager,
        params: TemplateParams,
        visitorOutput: UmaPlayerVisitorOutput,
        playerController: IPlayerController,
        playerPreferences: PlayerPreferences,
    ): TemplateParamsHolder = TemplateParamsHolder(eventManager, params, visitorOutput, playerController, playerPreferences)

    private companion object {
        /**
         * The error logger sends the collected errors once a minute.
         */
        const val ERROR_LOG_DELAY_MS = 60_000L
    }
}
