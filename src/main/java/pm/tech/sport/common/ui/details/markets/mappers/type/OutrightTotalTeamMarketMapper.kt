/*
 * Turns an outright total market into a header row followed by one row per outcome group. Each
 * group row pairs that group's over and under outcomes with a total value and a competitor name,
 * built through OutcomeUiModelCreator. The header uses the over and under labels from
 * CustomOutcomeNames as column subtitles. A group with neither an over nor an under outcome
 * produces no row.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubTitleType
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithTextAndTeam
import pm.tech.sport.directfeed.kit.sports.common.markets.Market

class OutrightTotalTeamMarketMapper internal constructor(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val customOutcomeNames: CustomOutcomeNames
) : EventRowsMapper {

    override fun map(market: Market): List<EventRowUiModel> {
        // Returns no rows when there are no groups or when the first group has no outcomes; later
        // groups are not checked here.
        market.outcomeGroups.firstOrNull()?.outcomes?.firstOrNull()
            ?: return emptyList()

        val outcomes = buildList<TwoOutcomeWithTextAndTeam?> {
            market.outcomeGroups.forEach { outcomeGroup ->
                val over = outcomeGroup.outcomes.firstOrNull { outcome -> customOutcomeNames.isLeftOutcome(outcome) }
                val under = outcomeGroup.outcomes.firstOrNull { outcome -> customOutcomeNames.isRightOutcome(outcome) }

                // The total comes from whichever side exists, so a group with only an under
                // outcome still gets a row with an empty first cell. With neither side, the row is
                // null and is dropped by filterNotNull.
                val anyOutcome = over ?: under

                val twoOutcomeUiModel = anyOutcome?.let { outcome ->
                    val total = outcome.shortTranslation.split(" ")[1]
                    // The team is the competitor whose id equals the first element of the group
                    // key; with no match, the name is empty.
                    val competitive = market.allCompetitors.firstOrNull { competitorTranslation ->
                        competitorTranslation.id == outcomeGroup.key.firstOrNull()
                    }
                    TwoOutcomeWithTextAndTeam(
                        text = total,
                        team = competitive?.name ?: "",
                        first = outcomeUiModelCreator.createOutcomeUiModel(over, over?.shortTranslation ?: ""),
                        second = outcomeUiModelCreator.createOutcomeUiModel(under, under?.shortTranslation ?: "")
                    )
                }

                add(twoOutcomeUiModel)
            }
        }.filterNotNull()

        return buildList {
            add(
                TitleWithSubtitles(
                    name = market.name,
                    firstSubTitle = customOutcomeNames.over,
                    secondSubTitle = customOutcomeNames.under,
                    type = TitleWithSubTitleType.OUTRIGHT_TOTAL,
                    prompt = market.prompt,
                    tooltipAnalytic = market.key
                )
            )
            addAll(outcomes)
        }
    }
}
