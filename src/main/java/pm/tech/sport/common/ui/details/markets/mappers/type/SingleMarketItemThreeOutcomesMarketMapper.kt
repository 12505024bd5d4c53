/*
 * Lays out all of a market's outcomes as three-column rows under a title row. Outcomes from every
 * group are merged, sorted by outcomeType and walked in that order. The left, middle and right
 * predicates decide each outcome's column. The following outcomes fill the columns to its right
 * only while their types stay consecutive. Cells with no outcome stay empty.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

class SingleMarketItemThreeOutcomesMarketMapper internal constructor(
    private val customOutcomeNames: CustomOutcomeNames,
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
) : EventRowsMapper {

    /**
     * Column predicates by position. The index that matches an outcome is both its column and the
     * number of empty cells placed before it.
     */
    private val order = listOf(
        customOutcomeNames::isLeftOutcome,
        customOutcomeNames::isMiddleOutcome,
        customOutcomeNames::isRightOutcome
    )

    override fun map(market: Market): List<EventRowUiModel> {
        // Sorting by outcomeType is what lets the loop below treat neighbouring entries with
        // consecutive types as one row.
        val outcomes = buildList {
            market.outcomeGroups.forEach { group ->
                addAll(group.outcomes)
            }
        }
            .sortedBy { outcome -> outcome.outcomeType }

        when {
            outcomes.isEmpty() -> return emptyList()
            else -> {
                return buildList {
                    add(
                        TitleUiModel(
                            text = market.name,
                            prompt = market.prompt,
                            tooltipAnalytic = market.key
                        )
                    )

                    var index = 0

                    while (outcomes.size > index) {

                        val currentOutcome = outcomes.getOrNull(index)

                        // An outcome matching none of the predicates gets -1 and is skipped
                        // without producing a row.
                        val eventOrder = currentOutcome?.let { current -> order.indexOfFirst { it(current) } } ?: -1
                        if (eventOrder == -1) {
                            index++
                            continue
                        }

                        val row: MutableList<Outcome?> = mutableListOf()

                        // Pads the columns to the left of the outcome, so a middle outcome gets
                        // one empty first cell.
                        repeat(eventOrder) {
                            row.add(null)
                        }

                        row.add(outcomes[index])

                        val goOverAllOtcomes = outcomes[index].outcomeType

                        // fill the remaining columns with the following outcomes if their types are consecutive
                        repeat(2 - eventOrder) { outcomeTypeIndex ->
                            val nextOutcome = outcomes.getOrNull(index + outcomeTypeIndex + 1)
                            // The candidate for column eventOrder + k + 1 is the outcome k + 1
                            // places ahead. It is used only if its type equals the current type
                            // plus k + 1 and it matches that column. For example, types 4, 5 and 6
                            // matching left, middle and right fill one row. If the second outcome
                            // had type 7, the middle cell would stay empty.
                            val outcomeOrder = order[eventOrder + outcomeTypeIndex + 1]
                            row.add(
                                nextOutcome
                                    ?.takeIf {
                                        (outcomeTypeIndex + 1 + goOverAllOtcomes) == nextOutcome.outcomeType && outcomeOrder(nextOutcome)
                                    }
                            )
                        }

                        add(
                            ThreeOutcomesUiModel(
                                first = outcomeUiModelCreator.createOutcomeUiModel(row.getOrNull(0)),
                                second = outcomeUiModelCreator.createOutcomeUiModel(row.getOrNull(1)),
                                third = outcomeUiModelCreator.createOutcomeUiModel(row.getOrNull(2)),
                            )
                        )

                        // Advances by the number of outcomes placed. This is at least one, since
                        // the current outcome is always in the row, so the loop ends. A full 4, 5,
                        // 6 row moves the index by three.
                        index += row.count { it != null }
                        row.clear()
                    }
                }
            }
        }
    }
}
