package tech.galvatix.player.components.playbackparam

import tech.galvatix.player.pub.component.PlayerEventListener

/**
 * Интерфейс для хранения информации о текущей сессии
 */
internal interface PlaybackParamsHolder : PlayerEventListener {

    fun addListener(listener: PlaybackParamsChangeListener)

    fun removeListener(listener: PlaybackParamsChangeListener)

    fun removeAllListeners()

    /**
     * Вернёт параметры текущей сессии
     *
     * @return параметры текущей сессии или null
     */
    fun getPlaybackParam(): PlaybackParam?

    /**
     * Отслеживаем потребителей реактивно
     */
    interface PlaybackParamsChangeListener {

        // Receives the new parameters each time they change; the holder never calls it with null.
        fun onPlaybackParamsChanged(params: PlaybackParam)
    }
}
