/*
 * Lays out the first outcome group of a specifier market as a title row followed by rows of two
 * outcomes. The outcomes are ordered by a sort that OutcomeSorter picks for the whole list, then
 * paired in that order. A final unpaired outcome is shown full width.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeSorter
import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OneOutcome
import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

/**
 * Builds UI model for specifier Markets
 */
class SpecMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val outcomeSorter: OutcomeSorter
) : EventRowsMapper {

    private fun buildFullWidthOutcome(outcome: Outcome): OneOutcome {
        return OneOutcome(
            outcome = buildOutcomeUiModel(outcome = outcome)
        )
    }

    private fun buildOutcomeUiModel(outcome: Outcome): OutcomeUiModel? {
        return outcomeUiModelCreator.createOutcomeUiModel(outcome)
    }

    private fun buildTwoOutcome(row: List<Outcome>): TwoOutcomesUiModel {
        return TwoOutcomesUiModel(
            first = getOutcomeByIndex(row = row, 0),
            second = getOutcomeByIndex(row = row, 1)
        )
    }

    /**
     * Yields null when the row has no outcome at that position or when the creator returns none.
     */
    private fun getOutcomeByIndex(row: List<Outcome>, index: Int): OutcomeUiModel? {
        return row.getOrNull(index)?.let { buildOutcomeUiModel(it) }
    }

    /**
     * Only the first group is used. With no group at all, the result is empty, while an empty
     * first group still gives the title row alone.
     */
    override fun map(market: Market): List<EventRowUiModel> {
        val outcomes = market.outcomeGroups
            .firstOrNull()
            ?.outcomes
            ?: return emptyList()

        // Rows are formed by dividing each sorted position by COLUMN_COUNT, so five outcomes give
        // rows 0–1, 2–3 and 4. groupBy keeps first-seen order, and a last row holding one outcome
        // becomes a OneOutcome.
        val uiOutcomes = outcomes
            .asSequence()
            .sortedBy(outcomeSorter.getSortMethod(outcomes)) // sort outcomes of market using a sorter that matches all outcomes in the market
            .withIndex()
            .groupBy { it.index / COLUMN_COUNT }
            .values
            .map { it.map { (_, outcome) -> outcome } }
            .filter { it.isNotEmpty() }
            .map { row -> if (row.size == COLUMN_COUNT) buildTwoOutcome(row) else buildFullWidthOutcome(row.first()) }

        return buildList {
            add(TitleUiModel(text = market.name, prompt = market.prompt, tooltipAnalytic = market.key))
            addAll(uiOutcomes)
        }
    }

    companion object {
        private const val COLUMN_COUNT = 2
    }
}
