package tech.galvatix.player.common.data.repository

import android.net.Uri
import com.google.android.exoplayer2.source.hls.HlsManifest
import tech.galvatix.player.common.domain.content.UmaExoPlayerUtils

/**
 * Reads what the player needs from a loaded manifest. Only HLS manifests have media playlists.
 */
internal class ManifestParser(private val manifest: Any?) {

    /**
     * The media playlists of the master playlist, in variant order; null for other manifests.
     */
    fun getMediaPlayListUris(): List<Uri>? =
        (manifest as? HlsManifest)?.masterPlaylist?.variants?.map { it.url }

    /**
     * Wall-clock time of the playlist's #EXT-X-PROGRAM-DATE-TIME in milliseconds, null when the
     * manifest has none.
     */
    fun getLastChunkTime(): Long? =
        (manifest as? HlsManifest)?.mediaPlaylist?.tags?.let(UmaExoPlayerUtils::getChunkLoadTime)
}
