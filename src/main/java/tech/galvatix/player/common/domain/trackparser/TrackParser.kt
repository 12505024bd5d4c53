package tech.galvatix.player.common.domain.trackparser

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * Finds the renderers and track groups of one track type (C.TRACK_TYPE_*) in the mapped tracks.
 */
internal abstract class TrackParser {

    /**
     * Indices of the renderers of [trackType].
     */
    fun getTrackIndices(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, trackType: Int): List<Int> =
        (0 until mappedTrackInfo.rendererCount).filter { mappedTrackInfo.getRendererType(it) == trackType }

    /**
     * Track groups of the first renderer of [trackType], null when there is none.
     */
    fun getTrackGroupsByType(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, trackType: Int): TrackGroupArray? =
        getTrackIndices(mappedTrackInfo, trackType).firstOrNull()?.let(mappedTrackInfo::getTrackGroups)
}
