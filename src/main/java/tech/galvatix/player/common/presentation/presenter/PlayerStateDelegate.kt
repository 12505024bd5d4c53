/*
 * Serves one shared UmaPlayerState as a property delegate and, as an event listener, updates its
 * flags as player events arrive. Each handled event disables the flag it replaces and enables its
 * own inside one transaction, so paired flags such as BUFFERING and BUFFERED, PLAYING and PAUSED,
 * and SEEKING and SEEKED switch together. Events not listed in the when leave the state unchanged.
 */
package tech.galvatix.player.common.presentation.presenter

import kotlin.reflect.KProperty
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.UmaPlayerState
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.BUFFERED
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.BUFFERING
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.CONTENT_LOADED
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.CONTENT_LOADING
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.ERROR
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.INITIALIZED
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.METADATA_LOADING
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.PAUSED
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.PLAYING
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.READY
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.SEEKED
import tech.galvatix.player.pub.view.UmaPlayerState.Companion.SEEKING

/**
 * Keeps the player's [UmaPlayerState] from the player events listed in
 * [UmaPlayerState.STATE_EVENTS]; the presenter exposes it as its state. For example a load that
 * fails leaves INITIALIZED, CONTENT_LOADING and ERROR set (0x4003).
 */
internal class PlayerStateDelegate : EventListener {

    /**
     * Created once and changed in place, so every reader of the delegated property holds the same
     * object and sees later events.
     */
    private val state = UmaPlayerState()

    /**
     * Lets the presenter declare its state with by; the same object is returned whatever the owner
     * or property.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): UmaPlayerState = state

    override fun onEvent(event: Int, data: EventBundle?) {
        state.transaction {
            when (event) {
                CONFIGURED -> enable(INITIALIZED)
                // A new load starts from the configured state alone.
                CONTENT_LOADING_EVENT -> {
                    // Every flag except INITIALIZED is cleared, so a mask holding INITIALIZED,
                    // PLAYING and ERROR keeps only INITIALIZED before CONTENT_LOADING is added.
                    mask = mask and INITIALIZED
                    enable(CONTENT_LOADING)
                }
                CONTENT_LOADED_EVENT -> {
                    // ERROR is cleared here too, so a successful load after a failed one no longer
                    // reports the failure.
                    disable(CONTENT_LOADING, ERROR)
                    enable(CONTENT_LOADED, METADATA_LOADING)
                }
                METADATA_LOADED_EVENT -> disable(METADATA_LOADING)
                BUFFERING_EVENT -> {
                    disable(BUFFERED)
                    enable(BUFFERING)
                }
                BUFFERING_FINISHED -> {
                    disable(BUFFERING)
                    enable(BUFFERED)
                }
                // Metadata loading also ends when the first frame renders or the player is ready,
                // whichever of these events comes first.
                RENDER_FIRST_FRAME, READY_EVENT -> {
                    disable(METADATA_LOADING)
                    enable(READY)
                }
                PLAY -> {
                    disable(PAUSED)
                    enable(PLAYING)
                }
                PAUSE -> {
                    disable(PLAYING)
                    enable(PAUSED)
                }
                SEEKING_EVENT -> {
                    disable(SEEKED)
                    enable(SEEKING)
                }
                SEEKING_FINISHED -> {
                    disable(SEEKING)
                    enable(SEEKED)
                }
                // ERROR is added without clearing any other flag; only a new load or loaded
                // content removes it.
                ERROR_EVENT -> enable(ERROR)
            }
        }
    }

    /**
     * Event numbers this delegate reacts to; 4 and 21 match the numbers
     * CustomProviderLoadDataCallback sends for loaded content and for an error.
     */
    private companion object {
        const val CONTENT_LOADING_EVENT = 3
        const val CONTENT_LOADED_EVENT = 4
        const val METADATA_LOADED_EVENT = 5
        const val BUFFERING_FINISHED = 6
        const val SEEKING_EVENT = 7
        const val SEEKING_FINISHED = 8
        const val RENDER_FIRST_FRAME = 9
        const val READY_EVENT = 10
        const val PLAY = 11
        const val PAUSE = 12
        const val BUFFERING_EVENT = 16
        const val ERROR_EVENT = 21
        const val CONFIGURED = 22
    }
}
