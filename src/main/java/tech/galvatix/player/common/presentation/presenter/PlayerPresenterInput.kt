package tech.galvatix.player.common.presentation.presenter

import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.UmaPlayerState

/**
 * The player's presenter as its controller sees it: playback commands, the player's state and the
 * content's tracks.
 */
internal interface PlayerPresenterInput {

    /**
     * The player the presenter drives; null when there is none.
     */
    val player: UmaExoPlayer?

    /**
     * The provider of the content being played.
     */
    var provider: Provider?

    val state: UmaPlayerState

    val availableCaptions: List<Caption>

    val availableQualities: List<Quality>

    var currentCaptions: Caption?

    var currentQuality: Quality?

    val duration: Long

    val time: Long

    val isBuffering: Boolean

    val isLive: Boolean

    val isPlaying: Boolean

    var isMuted: Boolean

    var volume: Float

    fun load(inputContent: InputContent, position: Long? = null)

    fun load(inputContent: InputContent, provider: Provider?, position: Long? = null)

    fun play()

    fun pause()

    /**
     * Loads the current content again and plays it.
     */
    fun reload()

    fun release()

    fun seek(time: Long)

    /**
     * A quiet seek sends no seek events.
     */
    fun seek(time: Long, quiet: Boolean)

    fun seekRelative(deltaTime: Long)

    fun setConfig(config: BaseUmaConfig)

    fun subscribe(eventListener: EventListener, vararg events: Int)
}
