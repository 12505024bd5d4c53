package tech.galvatix.player.components.statistic

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractor
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * Статистика:
 * - PlaybackParameters могут появится в любой момент
 * - Данные для статистики о видео могут появится в любой момент
 *
 */
internal class StatisticHolder(
    private val templateParamsHolder: TemplateParamsHolder,
    private val playbackParamsHolder: PlaybackParamsHolder,
    private val interactor: StatisticInteractor,
) {

    /**
     * This is null until statisticInstance first creates it. It goes back to null after teardown,
     * so the next data gets a fresh instance.
     */
    var statistic: UmaStatistic? = null

    // Создаёт экземпляр статистики при первом обращении
    val statisticInstance: UmaStatistic
        get() = statistic ?: UmaStatisticImpl(interactor, playbackParamsHolder, templateParamsHolder).also {
            statistic = it
        }

    fun resolve(
        data: EventBundle?,
        registerComponent: (Component) -> Unit,
        unregisterComponent: (Component) -> Unit,
    ) {
        val actualParams = data?.get(26) as? List<*>

        // Non-empty data reuses or creates the instance and releases its timers. It is then
        // registered, and the same bundle is forwarded as CONTENT_LOADED.
        if (actualParams?.isNotEmpty() == true) {
            val statistic = statisticInstance
            statistic.release() // Переинициализация тайм-аутов при новых данных
            registerComponent(statistic)
            statistic.onEvent(UmaPlayerEvents.CONTENT_LOADED, data)
        } else if (statistic != null) {
            statisticInstance.let {
                unregisterComponent(it)
                it.release()
                statistic = null
            }
        }
    }
}
