/*
 * Holds the two coloured scores that ResultsMapper parses from a bet result.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import pm.tech.sport.history.ui.bets.history.TextUIModel

data class ResultsUiModel(
    val firstScore: TextUIModel,
    val secondScore: TextUIModel
)
