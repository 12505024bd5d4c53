package tech.galvatix.player.common.domain.trackparser

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.quality.QualityParser
import tech.galvatix.player.pub.model.Quality

/**
 * Qualities of the video being played and the choice among them, through the track selector: the
 * automatic quality lets the selector adapt, a fixed quality overrides the video renderer's track.
 *
 * @param qualityType the quality to start with, null for the automatic one
 */
internal class VideoTrackParser(
    private val qualityType: Int?,
    private val trackSelector: DefaultTrackSelector,
) : TrackParser() {

    private var preferredApplied = false

    /**
     * Number of video tracks of the content.
     */
    fun getVideoTrackCount(): Int {
        val groups = trackSelector.currentMappedTrackInfo?.let { getTrackGroupsByType(it, C.TRACK_TYPE_VIDEO) } ?: return 0
        return (0 until groups.length).sumOf { groups[it].length }
    }

    /**
     * The automatic quality followed by one fixed quality a type, the highest bitrate of each, by
     * ascending type. Null before the tracks are known.
     */
    fun parse(): List<InternalQuality>? {
        val groups = trackSelector.currentMappedTrackInfo?.let { getTrackGroupsByType(it, C.TRACK_TYPE_VIDEO) } ?: return null
        val fixed = (0 until groups.length)
            .flatMap { QualityParser.parseQuality(groups[it], emptyList()) }
            .groupBy { it.type }
            .map { (_, qualities) -> qualities.maxByOrNull { it.bitrate }!! }
            .sortedBy { it.type }
        return listOf(InternalQuality(QualityParser.AUTO)) + fixed
    }

    /**
     * The fixed quality chosen, or the automatic one when none is.
     */
    fun getCurrentQuality(): InternalQuality? {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null
        val renderer = getTrackIndices(mappedTrackInfo, C.TRACK_TYPE_VIDEO).firstOrNull() ?: return null
        val groups = mappedTrackInfo.getTrackGroups(renderer)
        val override = trackSelector.parameters.getSelectionOverride(renderer, groups)
            ?: return parse()?.firstOrNull()
        val format = groups[override.groupIndex].getFormat(override.tracks.first())
        return parse()?.firstOrNull { it.bitrate == format.bitrate }
            ?: InternalQuality(QualityParser.getQualityType(format.height), format.bitrate)
    }

    /**
     * Chooses [quality]: null or the automatic quality lets the selector adapt; a fixed quality
     * picks the track of its bitrate, or else of its type.
     */
    fun selectQuality(quality: Quality?) {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        val builder = trackSelector.buildUponParameters()
        getTrackIndices(mappedTrackInfo, C.TRACK_TYPE_VIDEO).forEach { renderer ->
            val groups = mappedTrackInfo.getTrackGroups(renderer)
            builder.clearSelectionOverrides(renderer)
            if (quality == null || quality.type == QualityParser.AUTO) return@forEach
            val track = (0 until groups.length).asSequence().flatMap { group ->
                (0 until groups[group].length).asSequence().map { group to it }
            }.let { tracks ->
                tracks.firstOrNull { (group, index) -> groups[group].getFormat(index).bitrate == quality.bitrate }
                    ?: tracks.firstOrNull { (group, index) ->
                        QualityParser.getQualityType(groups[group].getFormat(index).height) == quality.type
                    }
            } ?: return@forEach
            builder.setSelectionOverride(renderer, groups, SelectionOverride(track.first, track.second))
        }
        trackSelector.setParameters(builder)
    }

    /**
     * Chooses the starting quality, the nearest to [qualityType], once the tracks are known.
     */
    fun applyPreferredQuality() {
        if (preferredApplied || qualityType == null) return
        val qualities = parse()?.filter { it.type != QualityParser.AUTO } ?: return
        preferredApplied = true
        qualities.minByOrNull { kotlin.math.abs(it.type - qualityType) }?.let(::selectQuality)
    }
}
