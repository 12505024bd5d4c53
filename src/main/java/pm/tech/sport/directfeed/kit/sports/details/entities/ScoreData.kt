/*
 * Immutable set of an event's score details; every field is nullable, so each part must be handled
 * as possibly absent on its own.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

import pm.tech.sport.config.settings.config.scores.GamePartScore
import pm.tech.sport.config.settings.config.scores.Score

data class ScoreData(
    val score: Score?,
    val firstTimeScore: Score?,
    val scoreboardScores: List<GamePartScore>?,
    val currentPoint: Score?,
    val subStage: Long?,
    val serverNumber: Long?,
)
