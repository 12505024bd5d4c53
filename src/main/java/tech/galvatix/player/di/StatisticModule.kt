/*
 * Supplies the device id and the statistics that depend on it.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.components.statistic.data.repository.StatisticRepositoryImpl
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractorImpl
import tech.galvatix.player.components.statistic.utils.DeviceIdFactory
import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.components.templateparam.TemplateParamsHolder

/**
 * Statistics of the playback.
 *
 * @param playbackStatusRandomLimitSec playback status requests are spread over up to this many
 * seconds
 */
@Module
internal class StatisticModule(private val playbackStatusRandomLimitSec: Int) {

    /**
     * This is the only String binding in the phone graph, so every unqualified String injection,
     * such as the HTTP factories' device id, receives it. It is scoped, so the id is worked out
     * once per graph.
     */
    @Provides
    @Singleton
    fun provideDeviceId(context: Context, preferences: PlayerPreferences): String =
        DeviceIdFactory(context, preferences).getDeviceId()

    /**
     * Template params are built from the same device id.
     */
    @Provides
    @Singleton
    fun provideTemplateParams(context: Context, deviceId: String): TemplateParams = TemplateParams(context, deviceId)

    /**
     * The arguments differ from the parameter order: the template holder first, then the playback
     * holder, then an interactor built here over a repository that uses the shared client and the
     * device id.
     */
    @Provides
    @Singleton
    fun provideStatisticHolder(
        context: Context,
        deviceId: String,
        okHttpClient: OkHttpClient,
        playbackParamsHolder: PlaybackParamsHolder,
        templateParamsHolder: TemplateParamsHolder,
    ): StatisticHolder = StatisticHolder(
        templateParamsHolder,
        playbackParamsHolder,
        StatisticInteractorImpl(StatisticRepositoryImpl(okHttpClient, deviceId), playbackStatusRandomLimitSec),
    )
}
