/*
 * Maps a market into display rows: a title row, then one row per outcome group that pairs a
 * competitor name with up to two outcome models from OutcomeUiModelCreator.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithTeam
import pm.tech.sport.directfeed.kit.sports.common.markets.Market

class TableWithTeamAndCoffMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator
) : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> {
        val outcomeGroups = market.outcomeGroups
        val uiModels: List<EventRowUiModel> = outcomeGroups.map { group ->
            val competitor = market.allCompetitors.find { it.id == group.key.firstOrNull() }
            val name = competitor?.name ?: ""
            // Only the first two outcomes of a group are shown, and a missing one stays null, so a
            // one-outcome group gives a row with an empty second slot.
            val outcome1 = group.outcomes.getOrNull(0)?.let { outcomeUiModelCreator.createOutcomeUiModel(it) }
            val outcome2 = group.outcomes.getOrNull(1)?.let { outcomeUiModelCreator.createOutcomeUiModel(it) }
            TwoOutcomeWithTeam(
                team = name,
                first = outcome1,
                second = outcome2
            )
        }
        return mutableListOf<EventRowUiModel>().apply {
            add(TitleUiModel(market.name, market.prompt, market.key))
            addAll(uiModels)
        }
    }
}
