package tech.galvatix.player.components.playbackparam

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder.PlaybackParamsChangeListener
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * Класс, хранящий информацию о текущей сессии
 */
internal class PlaybackParamsHolderImpl : PlaybackParamsHolder {

    private val listeners: MutableList<PlaybackParamsChangeListener> = mutableListOf()
    private var playbackParamImpl: PlaybackParam? = null
    override fun getPlaybackParam(): PlaybackParam? = playbackParamImpl
    fun setPlaybackParam(playbackParam: PlaybackParam?) {
        playbackParamImpl = playbackParam
    }
    override val playerEvents: IntArray = intArrayOf(UmaPlayerEvents.CONTENT_LOADED, UmaPlayerEvents.FINISH)

    override fun addListener(listener: PlaybackParamsChangeListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PlaybackParamsChangeListener) {
        listeners.remove(listener)
    }

    override fun removeAllListeners() {
        listeners.clear()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                // A CONTENT_LOADED without a Content under key 1 leaves the params unchanged
                // and notifies no one.
                val content = data?.get(1) as? Content
                // playbackId is drawn uniformly from 0 to UInt.MAX_VALUE - 1 (4294967294), so it
                // always fits an unsigned 32-bit value.
                content?.let { content ->
                    val params = PlaybackParam(
                        playbackId = LongRange(0, UInt.MAX_VALUE.toLong() - 1).random(), // от 0 до 2^32 - 2
                        contentId = content.id,
                        playbackLive = content.isLive,
                    )

                    listeners.forEach { listener ->
                        listener.onPlaybackParamsChanged(params)
                    }
                    // Stored only after every listener has run, so a listener calling
                    // getPlaybackParam() during CONTENT_LOADED still gets the previous value.
                    playbackParamImpl = params
                }
            }

            UmaPlayerEvents.FINISH -> {
                // FINISH keeps contentId and playbackLive and draws only a new playbackId; with no
                // current params nothing is stored or sent.
                playbackParamImpl = playbackParamImpl?.copy(
                    playbackId = LongRange(0, UInt.MAX_VALUE.toLong() - 1).random()
                )?.also { params ->
                    listeners.forEach { listener ->
                        listener.onPlaybackParamsChanged(params)
                    }
                }
            }
        }
    }
}
