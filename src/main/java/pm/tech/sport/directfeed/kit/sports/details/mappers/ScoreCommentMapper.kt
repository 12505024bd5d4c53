/*
 * Classifies the scoreboard note into a ScoreCommentType.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreCommentType

internal class ScoreCommentMapper {

    private companion object {
        const val HALF_TIME = "ht"
        const val FINAL_TIME = "ft"
        const val OVER_TIME = "ot"
        const val PLUS = "+"
    }

    fun map(eventEntity: EventEntity): ScoreCommentType {
        // The note is lowercased and trimmed first, so " HT " matches HALF_TIME and a
        // whitespace-only note becomes EMPTY. A missing note is EMPTY too, and any other text is
        // UNKNOWN.
        return when (eventEntity.value.scoreboard?.note?.toLowerCase()?.trim()) {
            null, "" -> ScoreCommentType.EMPTY
            HALF_TIME -> ScoreCommentType.HALF_TIME
            FINAL_TIME -> ScoreCommentType.FINAL_TIME
            OVER_TIME -> ScoreCommentType.OVER_TIME
            PLUS -> ScoreCommentType.PLUS
            else -> ScoreCommentType.UNKNOWN
        }
    }

}
