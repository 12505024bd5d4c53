package tech.galvatix.player.pub.view

import androidx.annotation.AnyThread
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * Player state, kept as a bit mask of the state flags declared in the companion object.
 */
@AnyThread
class UmaPlayerState @JvmOverloads constructor(
    mask: Int = UNINITIALIZED,
) {

    /**
     * Volatile so unsynchronized reads of mask see the latest write; only code in this module can
     * assign it.
     */
    @Volatile
    var mask: Int = mask
        internal set

    /** @suppress */
    @Synchronized
    internal fun disable(vararg bits: Int): UmaPlayerState {
        // Clears every given bit and keeps the rest. With 0x61 (INITIALIZED|READY|PLAYING),
        // disable(PLAYING) leaves 0x21. Calling it with no bits throws, because reduce has no
        // starting value.
        mask = mask and bits.reduce { reduced, bit -> reduced or bit }.inv()
        return this
    }

    /** @suppress */
    @Synchronized
    internal fun enable(vararg bits: Int): UmaPlayerState {
        // Folding from the current mask means an empty call leaves the mask unchanged.
        mask = bits.fold(mask) { reduced, bit -> reduced or bit }
        return this
    }

    /** @suppress */
    @Synchronized
    fun get(state: Int): Boolean {
        // True only when all bits of state are set, so get(UNINITIALIZED) is always true.
        return mask and state == state
    }

    /** @suppress */
    @Synchronized
    internal fun transaction(functions: UmaPlayerState.() -> Unit): UmaPlayerState {
        // Runs the block under this object's lock, so several enable/disable calls apply as one
        // step. The lock is reentrant, so the nested synchronized calls do not block.
        functions.invoke(this)
        return this
    }

    /** @suppress */
    companion object {
        /** equals to binary  000000000000001 */
        const val INITIALIZED = 0x00000001

        /** equals to binary  000000000000010 */
        const val CONTENT_LOADING = 0x00000002

        /** equals to binary  000000000000100 */
        const val CONTENT_LOADED = 0x00000004

        /** equals to binary  000000000001000 */
        const val MASTER_PLAYLIST_LOADING = 0x00000008

        /** equals to binary  000000000010000 */
        const val METADATA_LOADING = 0x00000010

        /** equals to binary  000000000100000 */
        const val READY = 0x00000020

        /** equals to binary  000000001000000 */
        const val PLAYING = 0x00000040

        /** equals to binary  000000010000000 */
        const val PAUSED = 0x00000080

        /** equals to binary  000000100000000 */
        const val BUFFERING = 0x00000100

        /** equals to binary  000001000000000 */
        const val BUFFERED = 0x00000200

        /** equals to binary  000010000000000 */
        const val SEEKING = 0x00000400

        /** equals to binary  000100000000000 */
        const val SEEKED = 0x00000800

        /** equals to binary  001000000000000 */
        const val FINISHED = 0x00001000

        /** equals to binary  010000000000000 */
        const val ADVERTISING = 0x00002000

        /** equals to binary  100000000000000 */
        const val ERROR = 0x00004000

        /** equals to binary  000000000000000 */
        const val UNINITIALIZED = 0x00000000

        /** @suppress */
        val STATE_EVENTS = intArrayOf(
            UmaPlayerEvents.CONFIGURED,
            UmaPlayerEvents.CONTENT_LOADING,
            UmaPlayerEvents.CONTENT_LOADED,
            UmaPlayerEvents.METADATA_LOADED,
            UmaPlayerEvents.BUFFERING,
            UmaPlayerEvents.BUFFERING_FINISHED,
            UmaPlayerEvents.RENDER_FIRST_FRAME,
            UmaPlayerEvents.READY,
            UmaPlayerEvents.PLAY,
            UmaPlayerEvents.PAUSE,
            UmaPlayerEvents.SEEKING,
            UmaPlayerEvents.SEEKING_FINISHED,
            UmaPlayerEvents.ERROR
        )
    }
}
