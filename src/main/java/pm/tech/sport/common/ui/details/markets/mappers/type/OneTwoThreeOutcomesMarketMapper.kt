/*
 * Renders each outcome group of a market as a title row followed by one row of one, two or three
 * outcomes. map finds each group's left, middle and right outcome through CustomOutcomeNames.
 * createOutcomeRows keeps them in that order, or falls back to all raw outcomes ordered by
 * OutcomeSorter when the group holds more outcomes than were recognised. The row type then follows
 * from the count, with shouldLowerToMinOutcomeCount deciding how other counts are shown.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeSorter
import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OneOutcome
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

internal class OneTwoThreeOutcomesMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val customOutcomeNames: CustomOutcomeNames,
    private val shouldLowerToMinOutcomeCount: Boolean,
    private val outcomeSorter: OutcomeSorter
) : EventRowsMapper {

    private fun createOutcomeRows(
        middleOutcome: Outcome?,
        leftOutcome: Outcome?,
        rightOutcome: Outcome?,
        rawOutcomes: List<Outcome>
    ): EventRowUiModel {
        val outcomes = listOfNotNull(leftOutcome, middleOutcome, rightOutcome)
        // leftOutcome, middleOutcome, rightOutcome can be null or outcome amount is not enough
        // in this case sort all outcomes from raw outcomes list according to outcome order.
        val externallySorted = if (rawOutcomes.size > outcomes.size) {
            val sortedRaws = rawOutcomes.let { outcomes ->
                val sortMethod = outcomeSorter.getSortMethod(outcomes)
                outcomes.sortedBy { sortMethod(it) }
            }
            sortedRaws
        } else outcomes

        val outcomeUiModels = externallySorted.map {
            outcomeUiModelCreator.createOutcomeUiModel(
                outcome = it,
                name = it.shortTranslation
            )
        }

        return when {
            externallySorted.size == THREE_WAY_SIZE -> ThreeOutcomesUiModel(
                first = outcomeUiModels[0],
                second = outcomeUiModels[1],
                third = outcomeUiModels[2]
            )
            // With lowering off, every count except 3 lands here: 1 outcome gives (first, null),
            // and 4 give the first two. With it on, only exactly 2 land here, and 0, 1 or 4
            // outcomes fall through to a single row holding the first outcome or null.
            externallySorted.size == TWO_WAY_SIZE || !shouldLowerToMinOutcomeCount -> TwoOutcomesUiModel(
                first = outcomeUiModels.getOrNull(0),
                second = outcomeUiModels.getOrNull(1)
            )
            else -> OneOutcome(outcome = outcomeUiModels.getOrNull(0))
        }
    }

    override fun map(market: Market): List<EventRowUiModel> {
        return market
            .outcomeGroups
            .flatMap { group ->
                val outcomes = group.outcomes

                val leftOutcome = outcomes.find { customOutcomeNames.isLeftOutcome(it) }
                val middleOutcome = outcomes.find { customOutcomeNames.isMiddleOutcome(it) }
                val rightOutcome = outcomes.find { customOutcomeNames.isRightOutcome(it) }

                // A title row is added for each group, so a market with several groups repeats its
                // title before each of its rows.
                ArrayList<EventRowUiModel>().apply {
                    add(TitleUiModel(market.name, market.prompt, market.key))
                    add(
                        createOutcomeRows(
                            middleOutcome = middleOutcome,
                            leftOutcome = leftOutcome,
                            rightOutcome = rightOutcome,
                            rawOutcomes = outcomes
                        )
                    )
                }
            }
    }

    private companion object {
        const val THREE_WAY_SIZE = 3
        const val TWO_WAY_SIZE = 2
    }
}
