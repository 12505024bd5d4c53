/*
 * Shared helpers that drop null and removed score entries and split a score string on "-".
 */
package pm.tech.sport.config.settings.config.scores

import pm.tech.sport.codegen.ScoreboardScores

internal fun List<ScoreboardScores>?.notRemovedScores(): List<ScoreboardScores> =
    this?.filterNotNull()?.filter { !it.isRemoved } ?: emptyList()

fun ScoreboardScores.splitScore() = this.score.split("-")
