package tech.galvatix.player.pub.view

import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * [IPlayerController] specifies a controller layer of the player.
 */
public interface IPlayerController {
    /**
     * The state of the player.
     *
     * @see UmaPlayerState
     */
    public val state: UmaPlayerState

    /**
     * The current volume.
     */
    public var volume: Float

    /**
     * Indicates whether the content is muted.
     */
    public var isMuted: Boolean

    /**
     * `True` when the player is playing, `False` otherwise.
     */
    public val isPlaying: Boolean

    /**
     * `True` when the player is buffering, `False` otherwise.
     */
    public val isBuffering: Boolean

    /**
     * The duration of the current content.
     */
    public val duration: Long

    /**
     * The current time in the active content.
     */
    public val time: Long

    /**
     * Indicates whether the current content is live.
     */
    public val isLive: Boolean

    /**
     * The quality that is currently playing.
     */
    public var currentQuality: Quality?

    /**
     * Returns available qualities.
     */
    public val availableQualities: List<Quality>

    /**
     * The captions that are currently displayed, or `NULL` if captions are disabled.
     */
    public var currentCaptions: Caption?

    /**
     * Returns available captions.
     */
    public val availableCaptions: List<Caption>

    /**
     * Plays the current content.
     */
    public fun play()

    /**
     * Pauses the current content.
     */
    public fun pause()

    /**
     * Moves forward/backward by [deltaTime].
     *
     * @param deltaTime positive value to seek forward, negative value to seek backward.
     */
    public fun seekRelative(deltaTime: Long)

    /**
     * Moves to the given position.
     *
     * @param time The desired time position.
     */
    public fun seek(time: Long)

    /**
     * Loads the resource to play.
     *
     * @param inputContent describes a resource.
     * @param position start position.
     */
    public fun load(
        inputContent: InputContent,
        position: Long? = null
    )

    /**
     * Loads the resource to play.
     *
     * @param inputContent describes a resource.
     * @param provider player provider.
     * @param position start position.
     */
    public fun load(
        inputContent: InputContent,
        provider: Provider?,
        position: Long? = null
    )

    /**
     * Subscribes [eventListener] to the listed [UmaPlayerEvents] codes. The marker on the vararg
     * element type has SOURCE retention, so any Int compiles and nothing checks the codes at
     * runtime. Kotlin callers may also pass no codes at all. The codes come from UmaPlayerEvents,
     * not from the EventBundleExtras keys, and the two share numbers such as 0x03. A bundle
     * delivered to onEvent never holds null values, because EventBundle drops them on put.
     */
    public fun subscribe(eventListener: EventListener, vararg events: @UmaPlayerEvents Int)

    /**
     * Releases the player.
     */
    public fun release()

}
