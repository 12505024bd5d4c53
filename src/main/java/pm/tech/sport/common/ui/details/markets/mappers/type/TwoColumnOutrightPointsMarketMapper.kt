/*
 * Builds a title row followed by two-column rows from the first outcome group of a market.
 * Outcomes are ordered by firstValue, then secondValue, and the revert flag can flip that order.
 * Consecutive pairs are then placed in one row each.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

class TwoColumnOutrightPointsMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val revert: Boolean
) : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> {
        // With no outcome groups the result is empty; an empty first group still yields the title
        // row alone.
        val outcomes = market.outcomeGroups.firstOrNull()?.outcomes?.sortedWith(compareBy({ it.firstValue }, { it.secondValue })) ?: return emptyList()

        // Reversing after sorting puts the highest firstValue and secondValue first.
        val orderedOutcomes = if (revert) outcomes.reversed() else outcomes

        // Consecutive outcomes are paired into rows of two columns
        val allOutcomes = (0..orderedOutcomes.lastIndex step 2)
            .map { i ->
                val firstOutcome = outcomeAt(orderedOutcomes, i)
                // With an odd count, such as 5 outcomes, the steps are i = 0, 2, 4. The index i +
                // 1 = 5 is out of range, so getOrNull makes the last row's second column null.
                val secondOutcome = outcomeAt(orderedOutcomes, i + 1)
                TwoOutcomesUiModel(first = firstOutcome, second = secondOutcome)
            }

        return mutableListOf<EventRowUiModel>(TitleUiModel(market.name, market.prompt, market.key)).apply {
            addAll(allOutcomes)
        }
    }

    private fun outcomeAt(list: List<Outcome>, index: Int): OutcomeUiModel? {
        return list.getOrNull(index)?.let { outcomeUiModelCreator.createOutcomeUiModel(it) }
    }
}
