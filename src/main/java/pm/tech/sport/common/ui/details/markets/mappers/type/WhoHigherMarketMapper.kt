/*
 * Maps each outcome group of a market to one row naming and showing its left and right outcomes,
 * after a title row. Sides are picked through CustomOutcomeNames.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeTwoTeam
import pm.tech.sport.directfeed.kit.sports.common.markets.Market

class WhoHigherMarketMapper internal constructor(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val customOutcomeNames: CustomOutcomeNames
) : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> {
        // Guard only: with no groups, or an empty first group, the market yields no rows. Empty
        // later groups still produce rows.
        val outcome = market.outcomeGroups.firstOrNull()?.outcomes?.firstOrNull() ?: return emptyList()

        val outcomes = market.outcomeGroups.map { outcomeGroup ->
            val firstOutcome = outcomeGroup.outcomes.firstOrNull { customOutcomeNames.isLeftOutcome(it) }
            // The outcome's short translation serves as the team label. A missing side becomes an
            // empty string through orEmpty, and its possibly null outcome is still passed to
            // createOutcomeUiModel.
            val firstName = firstOutcome?.shortTranslation
            // firstOrNull keeps only the first right-side match in the group.
            val lastOutcome = outcomeGroup.outcomes.firstOrNull { customOutcomeNames.isRightOutcome(it) }
            val lastName = lastOutcome?.shortTranslation
            return@map TwoOutcomeTwoTeam(
                leftTeam = firstName.orEmpty(),
                rightTeam = lastName.orEmpty(),
                leftOutcome = outcomeUiModelCreator.createOutcomeUiModel(firstOutcome),
                rightOutcome = outcomeUiModelCreator.createOutcomeUiModel(lastOutcome)
            )
        }


        return mutableListOf<EventRowUiModel>(
            TitleUiModel(market.name, market.prompt, market.key)
        ).apply {
            addAll(outcomes)
        }
    }
}
