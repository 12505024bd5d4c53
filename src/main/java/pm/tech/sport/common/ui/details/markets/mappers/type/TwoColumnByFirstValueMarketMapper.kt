/*
 * Turns a market with two named competitors into one title row followed by one row per distinct
 * outcome value, with the left and right outcomes sharing that value placed side by side. Outcomes
 * from every group are split by CustomOutcomeNames into left, right and leftover sets. Leftover
 * outcomes are rendered by NotSupportedMarketMapper after the paired rows. Any market whose
 * participants are not competitors yields no rows at all.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubTitleType
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

class TwoColumnByFirstValueMarketMapper internal constructor(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val customOutcomeNames: CustomOutcomeNames,
    private val notSupportedMarketMapper: NotSupportedMarketMapper
) : EventRowsMapper {
    /**
     * Example: left outcomes with firstValue 1.5 and 2.5 and a right outcome with 1.5 give a
     * title, then rows (L1.5, R1.5) and (L2.5, null), then any leftover rows.
     */
    override fun map(market: Market): List<EventRowUiModel> {
        // getTitle returns null for non-competitor participants, which ends mapping here with an
        // empty list.
        val title = getTitle(market) ?: return emptyList()

        // Groups are flattened, so pairing by firstValue spans all groups, not just one.
        val outcomes = market.outcomeGroups.flatMap { it.outcomes }

        val first = outcomes.filter { customOutcomeNames.isLeftOutcome(it) }
        val last = outcomes.filter { customOutcomeNames.isRightOutcome(it) }
        // Removal is by equality, so anything matching neither side stays in custom.
        val custom = (outcomes - first - last)

        // All three lists are empty only when the market has no outcomes at all.
        return if (first.isEmpty() && last.isEmpty() && custom.isEmpty()) {
            emptyList()
        } else {
            outcomes
                .mapNotNull { it.firstValue }
                .distinct()
                .sorted()
                .map { firstValue ->
                    val firstOutcome = first.find { it.firstValue == firstValue }
                    // find takes the first match, so a second outcome with the same side and value
                    // is not shown.
                    val secondOutcome = last.find { it.firstValue == firstValue }

                    TwoOutcomesUiModel(
                        first = buildOutcomeUiModel(firstOutcome),
                        second = buildOutcomeUiModel(secondOutcome)
                    )
                }
                .toMutableList<EventRowUiModel>()
                .apply {
                    // The title goes in front only after the rows are built, so it stays the first
                    // element.
                    add(0, title)
                    addAll(custom.map { notSupportedMarketMapper.mapOutcome(it) })
                }
        }
    }


    private fun buildOutcomeUiModel(outcome: Outcome?): OutcomeUiModel? {
        // The short translation is passed as the displayed name, and a missing side stays null in
        // the row.
        return outcome?.let { outcomeUiModelCreator.createOutcomeUiModel(it, name = it.shortTranslation) }
    }

    private fun getTitle(market: Market): TitleWithSubtitles? {
        return when (val participants = market.participants) {
            is Participants.Competitors -> TitleWithSubtitles(
                name = market.name,
                firstSubTitle = participants.leftStandardCompetitor.name,
                secondSubTitle = participants.rightStandardCompetitor.name,
                type = TitleWithSubTitleType.DEFAULT,
                prompt = market.prompt,
                tooltipAnalytic = market.key
            )
            else -> null
        }
    }
}
