/*
 * Picks the quality whose type is closest to the requested type, preferring an exact match.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.pub.model.Quality
import kotlin.math.abs

internal fun List<Quality>.getNearQuality(
    qualityType: Int
): Quality? = firstOrNull {
    it.type == qualityType
} ?: groupBy {
    abs(it.type - qualityType)
}.toSortedMap().firstNotNullOfOrNull {
    val internalQuality = InternalQuality(qualityType)
    // Among the nearest types, a placeholder for the target is sorted in and the higher neighbour
    // wins, so 360 and 600 around 480 give 600.
    it.value.plus(internalQuality)
        .sortedBy { it.type }
        .let { sortedQualities ->
            val targetIndex = sortedQualities.indexOf(internalQuality)
            sortedQualities.getOrNull(targetIndex + 1) ?: sortedQualities.getOrNull(targetIndex - 1)
        }
}
