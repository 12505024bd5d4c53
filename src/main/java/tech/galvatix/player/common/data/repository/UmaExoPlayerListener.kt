package tech.galvatix.player.common.data.repository

import android.net.Uri
import com.google.android.exoplayer2.Player

/**
 * Listens to the player and turns its callbacks into the player events.
 */
internal interface UmaExoPlayerListener : Player.Listener {

    /**
     * Media playlists of the current manifest, in variant order.
     */
    var mediaPlayListsUris: List<Uri>?

    var umaExoPlayerCallback: UmaExoPlayerCallback?

    /**
     * Start position asked for the content being prepared, applied once it is ready.
     */
    var requestedPosition: Long?

    val isPlayWhenReadyNow: Boolean

    /**
     * Position of the last position update.
     */
    val lastPosition: Long

    /**
     * Forgets the current content.
     */
    fun clear()

    /**
     * Url of the media playlist with index [chunkId], null when there is none.
     */
    fun getChunkUrlById(chunkId: Int): String?

    fun release()
}
