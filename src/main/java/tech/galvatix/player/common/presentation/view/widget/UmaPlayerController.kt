/*
 * Exposes the public player-control interface by forwarding every property read, property write
 * and command straight to the presenter, holding no playback state of its own. A few internal
 * extras beyond the interface also reach only the presenter: a second seek variant, reload and a
 * config setter. The buffered percentage and play-when-ready values are read from the presenter's
 * player object instead.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.pub.view.UmaPlayerState

internal class UmaPlayerController(val context: Context?, val presenter: PlayerPresenterInput) : IPlayerController {

    override var currentCaptions: Caption?
        get() = presenter.currentCaptions
        set(value) {
            presenter.currentCaptions = value
        }

    override val availableCaptions: List<Caption>
        get() = presenter.availableCaptions

    override var currentQuality: Quality?
        get() = presenter.currentQuality
        set(value) {
            presenter.currentQuality = value
        }

    override val availableQualities: List<Quality>
        get() = presenter.availableQualities

    override val state: UmaPlayerState
        get() = presenter.state

    override val isPlaying: Boolean
        get() = presenter.isPlaying

    override val isBuffering: Boolean
        get() = presenter.isBuffering

    override val isLive: Boolean
        get() = presenter.isLive

    override var isMuted: Boolean
        get() = presenter.isMuted
        set(value) {
            presenter.isMuted = value
        }

    override var volume: Float
        get() = presenter.volume
        set(value) {
            presenter.volume = value
        }

    override val time: Long
        get() = presenter.time

    override val duration: Long
        get() = presenter.duration

    override fun play() {
        presenter.play()
    }

    override fun pause() {
        presenter.pause()
    }

    override fun load(inputContent: InputContent, position: Long?) {
        presenter.load(inputContent, position)
    }

    override fun load(inputContent: InputContent, provider: Provider?, position: Long?) {
        presenter.load(inputContent, provider, position)
    }

    /**
     * Passes false as the second seek argument, while seekQuiet below differs only by passing
     * true, so both share one presenter path.
     */
    override fun seek(time: Long) {
        presenter.seek(time, false)
    }

    /**
     * This is the same seek as above with the flag set to true. It is not part of the interface,
     * so callers need the concrete class to reach it.
     */
    fun seekQuiet(time: Long) {
        presenter.seek(time, true)
    }

    override fun seekRelative(deltaTime: Long) {
        presenter.seekRelative(deltaTime)
    }

    /**
     * The spread operator re-expands the vararg, so the presenter receives the event codes as
     * separate arguments rather than one array. An empty call forwards no codes.
     */
    override fun subscribe(eventListener: EventListener, vararg events: Int) {
        presenter.subscribe(eventListener, *events)
    }

    override fun release() {
        presenter.release()
    }

    /**
     * This is null whenever the presenter currently has no player, because the safe call
     * short-circuits. Otherwise it is the player's own buffered percentage.
     */
    internal val bufferedPercentage: Int?
        get() = presenter.player?.bufferedPercentage

    /**
     * This is nullable for the same reason, so null means no player exists, which is distinct from
     * false.
     */
    internal val playWhenReady: Boolean?
        get() = presenter.player?.playWhenReady

    /**
     * Reloads the player.
     */
    internal fun reload() {
        presenter.reload()
    }

    internal fun setConfig(config: BaseUmaConfig) {
        presenter.setConfig(config)
    }
}
