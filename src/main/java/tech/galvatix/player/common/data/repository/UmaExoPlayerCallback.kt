package tech.galvatix.player.common.data.repository

/**
 * The player as its listener sees it.
 */
internal interface UmaExoPlayerCallback {

    val isLive: Boolean

    /**
     * The manifest of the content being played, null before it is loaded.
     */
    val currentManifest: Any?

    fun getPlayerPosition(): Long

    fun getDuration(): Long

    fun seekTo(positionMs: Long)

    fun onPlayerReady()

    fun onManifestFetched()

    fun onFirstTrackChanged()

    /**
     * Playback failed.
     *
     * @param errorType 0 unknown, 1 DRM, 2 connection, 3 bad response code, 4 parsing, 5 loading
     */
    fun onPrepareError(errorType: Int, message: String?)
}
