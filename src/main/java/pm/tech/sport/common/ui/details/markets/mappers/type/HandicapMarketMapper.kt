/*
 * Turns a handicap market into a title row naming the two sides, followed by one two-outcome row
 * per outcome group. The side names come from the market's competitor participants or, failing
 * that, from the first outcome group's key. If no title can be built, the whole market yields no
 * rows. Groups are ordered by their first key read as a number, and each row pairs the left and
 * right outcome that CustomOutcomeNames recognises.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubTitleType
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

internal class HandicapMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val customOutcomeNames: CustomOutcomeNames
) : EventRowsMapper {

    private fun Market.getTitle(): EventRowUiModel? {
        val leftTeamName: String?
        val rightTeamName: String?

        when (val participants = participants) {
            is Participants.Competitors -> {
                leftTeamName = participants.leftStandardCompetitor.name
                rightTeamName = participants.rightStandardCompetitor.name
            }
            else -> {
                // A market with no outcome groups has no title. So does one whose first two key
                // entries match no competitor id, or whose key has fewer than two entries. In each
                // case the method returns null, and map then returns an empty list.
                val outcomeGroup = outcomeGroups.firstOrNull() ?: return null
                val selectionIds = outcomeGroup.key

                // The first two keys of the group identify the left and right competitors
                leftTeamName = allCompetitors
                    .firstOrNull { it.id == selectionIds.getOrNull(0) }
                    ?.name ?: return null

                rightTeamName = allCompetitors
                    .firstOrNull { it.id == selectionIds.getOrNull(1) }
                    ?.name ?: return null
            }
        }

        return TitleWithSubtitles(
            name = name,
            firstSubTitle = leftTeamName,
            secondSubTitle = rightTeamName,
            type = TitleWithSubTitleType.DEFAULT,
            prompt = prompt,
            tooltipAnalytic = key,
        )
    }

    override fun map(market: Market): List<EventRowUiModel> {
        val title = market.getTitle() ?: return emptyList()

        // A group whose first key is not a number gets a null sort value, and sortedBy places
        // nulls before all numbers. Keys such as 2, -1.5 and 0.5 come out as -1.5, 0.5, 2.
        val rows = market.outcomeGroups
            .sortedBy { outcome -> outcome.key.getOrNull(0)?.toFloatOrNull() }
            .map { outcome ->
                TwoOutcomesUiModel(
                    first = outcomeUiModelCreator.createOutcomeUiModel(outcome.outcomes
                        .find { customOutcomeNames.isLeftOutcome(it) }),
                    second = outcomeUiModelCreator.createOutcomeUiModel(outcome.outcomes
                        .find { customOutcomeNames.isRightOutcome(it) })
                )
            }

        return ArrayList<EventRowUiModel>().apply {
            add(title)
            addAll(rows)
        }
    }
}
