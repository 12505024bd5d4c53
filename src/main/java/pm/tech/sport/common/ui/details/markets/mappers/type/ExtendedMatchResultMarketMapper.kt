/*
 * Turns an extended match result market into a title row followed by one three-cell row for each
 * distinct pair of outcome values. All outcomes are flattened, grouped by their first and second
 * values, sorted, and folded into a list that starts with the title. Within each group, the
 * custom-name checks decide which outcome goes left, middle or right.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

/**
 * Extended Match Result market.
 * Outcomes are grouped by their value pair, and each group becomes a left/middle/right row.
 */
internal class ExtendedMatchResultMarketMapper(
    private val customOutcomeNames: CustomOutcomeNames,
    private val outcomeUiModelCreator: OutcomeUiModelCreator
) : EventRowsMapper {
    /**
     * An empty market yields only the title row, because the fold starts from it.
     */
    override fun map(market: Market): List<EventRowUiModel> {
        val outcomes = mutableListOf<Outcome>().apply {
            for (outcomeGroup in market.outcomeGroups) {
                addAll(outcomeGroup.outcomes)
            }
        }
        // Groups are ordered by second value ascending, then first value descending, a missing
        // value first. The title seeds the fold and stays the first row.
        return outcomes
            .groupBy { it.firstValue to it.secondValue }
            .entries
            .sortedWith(
                compareBy<Map.Entry<Pair<Long?, Long?>, List<Outcome>>> { it.key.second }
                    .thenByDescending { it.key.first }
            )
            .fold(
                mutableListOf<EventRowUiModel>(
                    TitleUiModel(
                        market.name,
                        market.prompt,
                        market.key
                    )
                )
            ) { accumulator, (_, outcomeList) ->
                val firstScoreOutcomeModel = outcomeList
                    .find { customOutcomeNames.isLeftOutcome(it) }
                    .let(outcomeUiModelCreator::createOutcomeUiModel)
                // Each position takes only the first matching outcome. A group with no match
                // passes null to the creator, and outcomes that match no position are left out of
                // the row.
                val secondScoreOutcomeModel = outcomeList
                    .find { customOutcomeNames.isMiddleOutcome(it) }
                    .let(outcomeUiModelCreator::createOutcomeUiModel)
                val thirdScoreOutcomeModel = outcomeList
                    .find { customOutcomeNames.isRightOutcome(it) }
                    .let(outcomeUiModelCreator::createOutcomeUiModel)

                accumulator.add(
                    ThreeOutcomesUiModel(
                        first = firstScoreOutcomeModel,
                        second = secondScoreOutcomeModel,
                        third = thirdScoreOutcomeModel
                    )
                )
                // The fold returns the same mutable list it was seeded with, so every row lands in
                // one list.
                accumulator
            }
    }
}
