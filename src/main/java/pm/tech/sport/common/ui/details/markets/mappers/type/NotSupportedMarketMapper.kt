/*
 * Shows a market of unrecognised type as a flat list: a title row, then one single-outcome row for
 * each outcome across all groups. Each row is labelled with the outcome's short translation, and
 * group boundaries are dropped before sorting.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeSorter
import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OneOutcome
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

internal class NotSupportedMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val outcomeSorter: OutcomeSorter
) : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> {
        val rows = market.outcomeGroups
            .flatMap { it.outcomes }
            .let { outcomes ->
                val sortMethod = outcomeSorter.getSortMethod(outcomes)
                outcomes.sortedBy { sortMethod(it) }
            }
            .map(::mapOutcome)

        return ArrayList<EventRowUiModel>().apply {
            // The title row comes first even when the market has no outcomes.
            add(TitleUiModel(market.name, market.prompt, market.key))
            addAll(rows)
        }
    }

    fun mapOutcome(outcome: Outcome): OneOutcome = OneOutcome(
        outcome = outcomeUiModelCreator.createOutcomeUiModel(outcome, outcome.shortTranslation)
    )
}
