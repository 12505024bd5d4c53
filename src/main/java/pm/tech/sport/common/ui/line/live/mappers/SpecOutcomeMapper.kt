/*
 * Builds the outcome row for a line event. An event without regular outcomes goes to the specials
 * mapper; otherwise its first two outcomes become a two-column StandardOutcomesUiModel labelled
 * with their short translations.
 */
package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.line.events.mappers.SpecialsOutcomesUiMapper
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.common.ui.line.events.models.StandardOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

internal class SpecOutcomeMapper(
    private val customOutcomeNames: CustomOutcomeNames,
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val specialsOutcomesUiMapper: SpecialsOutcomesUiMapper,
) {

    fun map(event: LineEvent): OutcomesUiModel {
        // Checking for an empty list first keeps outcomes.first() below from throwing.
        return if (event.outcomes.isEmpty()) {
            specialsOutcomesUiMapper.map(event)
        } else {
            val outcomes = event.outcomes
            // The draw slot is always null, the second slot is null when only one outcome exists,
            // and any outcomes past the second are not shown.
            StandardOutcomesUiModel(
                firstOutcomeEventOverview = outcomeUiModelCreator.createOutcomeUiModel(
                    outcomes.first(),
                    outcomes.first().shortTranslation
                ),
                drawOutcomeEventOverview = null,
                secondOutcomeEventOverview = outcomes.getOrNull(1)?.let { outcome ->
                    outcomeUiModelCreator.createOutcomeUiModel(outcome, outcome.shortTranslation)
                },
            )
        }
    }
}
