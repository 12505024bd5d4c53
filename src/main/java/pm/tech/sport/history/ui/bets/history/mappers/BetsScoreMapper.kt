/*
 * Builds the two-competitor score line for a bet from its event name parts and the optional parsed
 * scores.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import pm.tech.sport.history.history.BetItem
import pm.tech.sport.history.ui.bets.history.BetsScore

class BetsScoreMapper {

    /**
     * Without scores, an empty second name becomes null, e.g. ["A", ""] gives first "A" and second
     * null. With scores, both names are kept as they are.
     */
    fun getBetsScore(item: BetItem, results: ResultsUiModel?): BetsScore = results?.let {
        BetsScore(
            firstCompetitorName = item.eventNameArray?.getOrNull(0),
            secondCompetitorName = item.eventNameArray?.getOrNull(1),
            firstScore = results.firstScore,
            secondScore = results.secondScore
        )
    } ?: BetsScore(
        firstCompetitorName = item.eventNameArray?.getOrNull(0),
        secondCompetitorName = item.eventNameArray?.getOrNull(1)
            .takeIf {
                item.eventNameArray?.getOrNull(1) != ""
                &&
                item.eventNameArray != null
            },
        firstScore = null,
        secondScore = null
    )
}
