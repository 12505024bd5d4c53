/*
 * Immutable snapshot of an event's timing, score comment, stage, availability flags and media
 * links, with pitch availability derived rather than stored.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

data class EventData(
    val duration: Duration?,
    val startTime: LocalDateTime?,
    val note: String?,
    val scoreComment: String?,
    val scoreCommentType: ScoreCommentType,
    val stage: Stage,
    val isStatisticAvailable: Boolean,
    val isStreamAvailable: Boolean,
    val h2hUrl: String?,
    val highlightsUrl: String?,
    val betradarStatisticsUrl: String?,
    val pitchAnimationUrl: String?
) {
    /**
     * Computed on each access, so it always agrees with pitchAnimationUrl.
     */
    val isPitchAvailable: Boolean get() = pitchAnimationUrl != null
}
