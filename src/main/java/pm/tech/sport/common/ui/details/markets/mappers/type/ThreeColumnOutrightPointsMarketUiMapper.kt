/*
 * Lays out the first outcome group of a market as a title row followed by rows of three outcomes.
 * The outcomes are ordered by first value, then by second value, and each is labelled with its
 * short translation.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

internal class ThreeColumnOutrightPointsMarketUiMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
) : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> {
        // Only the first group is used, and a market with no groups returns no rows at all, not
        // even the title.
        val sortedOutcomes = market.outcomeGroups.firstOrNull()
            ?.outcomes
            ?.sortedWith(compareBy(Outcome::firstValue, Outcome::secondValue))
            ?: return emptyList()

        // one row per three consecutive outcomes
        val uiModels = (0..sortedOutcomes.lastIndex step 3).map { index ->
            ThreeOutcomesUiModel(
                first = outcomeUiModelCreator.createOutcomeUiModel(
                    sortedOutcomes[index],
                    sortedOutcomes[index].shortTranslation
                ),
                second = sortedOutcomes.getOrNull(index + 1)?.let {
                    // getOrNull guards the tail row: seven sorted outcomes give rows starting at
                    // 0, 3 and 6, so the last row holds outcome 6 with second and third null.
                    outcomeUiModelCreator.createOutcomeUiModel(it, sortedOutcomes[index + 1].shortTranslation)
                },
                third = sortedOutcomes.getOrNull(index + 2)?.let {
                    outcomeUiModelCreator.createOutcomeUiModel(it, sortedOutcomes[index + 2].shortTranslation)
                }
            )
        }

        return mutableListOf<EventRowUiModel>().apply {
            add(TitleUiModel(market.name, market.prompt, market.key))
            addAll(uiModels)
        }
    }
}
