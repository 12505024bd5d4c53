/*
 * Holds two competitors' names and scores, and any of the four may be null.
 */
package pm.tech.sport.history.ui.bets.history

import java.io.Serializable

data class BetsScore(
        val firstCompetitorName: String?,
        val secondCompetitorName: String?,
        val firstScore: TextUIModel?,
        val secondScore: TextUIModel?
) : Serializable
