package tech.galvatix.player.common.data.repository

/**
 * Asked by the player listener when playback fails: true when the error has been answered (the
 * provider switched to a fresh stream), so it is not reported further.
 */
internal interface ExoPlayerErrorCallback {
    fun hasExoPlayerErrorBeenProcessed(): Boolean
}
