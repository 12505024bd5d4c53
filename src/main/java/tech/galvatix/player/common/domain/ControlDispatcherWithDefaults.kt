/*
 * Gives every ControlDispatcher method a default body, so an implementation overrides only the
 * controls it handles. Each dispatch default leaves the player untouched and returns false, which
 * reports the operation as not dispatched.
 */
package tech.galvatix.player.common.domain

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

interface ControlDispatcherWithDefaults : ControlDispatcher {
    /**
     * A seek request is dropped here, and the position stays where it is.
     */
    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        return false
    }

    override fun dispatchNext(player: Player): Boolean {
        return false
    }

    override fun dispatchSetShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean {
        return false
    }

    override fun dispatchRewind(player: Player): Boolean {
        return false
    }

    override fun dispatchSetPlaybackParameters(
        player: Player,
        playbackParameters: PlaybackParameters
    ): Boolean {
        return false
    }

    /**
     * Reports fast-forward as unavailable; overriding dispatchFastForward alone still leaves this
     * returning false.
     */
    override fun isFastForwardEnabled(): Boolean {
        return false
    }

    override fun dispatchPrepare(player: Player): Boolean {
        return false
    }

    override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean {
        return false
    }

    /**
     * As with fast-forward, rewind stays unavailable until this method is overridden.
     */
    override fun isRewindEnabled(): Boolean {
        return false
    }

    override fun dispatchPrevious(player: Player): Boolean {
        return false
    }

    override fun dispatchFastForward(player: Player): Boolean {
        return false
    }
}
