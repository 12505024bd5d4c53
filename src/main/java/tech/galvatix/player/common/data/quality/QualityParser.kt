package tech.galvatix.player.common.data.quality

import android.net.Uri
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup

/**
 * Turns video tracks into qualities. The quality type follows the picture height: 0 is the
 * automatic quality, 1 up to 144p, 2 240p, 3 360p, 4 480p, 5 720p, 6 1080p, 7 1440p, 8 2160p and
 * above (the names are in the quality arrays).
 */
internal object QualityParser {

    const val AUTO = 0

    private val MAX_HEIGHTS = intArrayOf(144, 240, 360, 480, 720, 1080, 1440)

    fun getQualityType(height: Int): Int {
        val index = MAX_HEIGHTS.indexOfFirst { height <= it }
        return if (index < 0) MAX_HEIGHTS.size + 1 else index + 1
    }

    /**
     * One quality a video track of [trackGroup]; tracks with no known height are left out. The
     * track indices point into the group; for HLS the media playlists of the manifest must cover
     * them.
     */
    fun parseQuality(trackGroup: TrackGroup, mediaPlaylistUris: List<Uri>): List<InternalQuality> =
        (0 until trackGroup.length).mapNotNull { index ->
            val format = trackGroup.getFormat(index)
            if (format.height == Format.NO_VALUE || format.height <= 0) return@mapNotNull null
            val covered = mediaPlaylistUris.isEmpty() || index < mediaPlaylistUris.size
            InternalQuality(
                type = getQualityType(format.height),
                bitrate = format.bitrate,
                trackIndices = if (covered) listOf(index) else null,
            )
        }
}
