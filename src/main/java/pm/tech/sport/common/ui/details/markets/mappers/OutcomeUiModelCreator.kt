/*
 * Builds the UI model for one outcome, taking its query and its frozen and selected flags from the
 * outcome, its odd from OutcomeOddUiMapper, and a display name that defaults to the outcome's
 * short translation.
 */
package pm.tech.sport.common.ui.details.markets.mappers

import com.tordedor.ui.R

import java.util.Locale

import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel
import pm.tech.sport.common.ui.line.events.mappers.OutcomeOddUiMapper
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

class OutcomeUiModelCreator(private val outcomeOddUiMapper: OutcomeOddUiMapper) {

    private fun convertOutcomeName(
        name: String
    ): String {
        return String.format(Locale.US, "%s", name)
    }

    fun createOutcomeUiModel(
        outcome: Outcome?,
        name: String = outcome?.shortTranslation ?: ""
    ): OutcomeUiModel? {

        // A null outcome yields null, even when a name was passed.
        if (outcome == null) {
            return null
        }

        return OutcomeUiModel(
            outcomeQuery = outcome.outcomeQuery,
            name = convertOutcomeName(name).replace(',', '.'),
            odd = outcomeOddUiMapper.map(outcome, R.color.odd_color_state_list),
            isFrozen = outcome.isFrozen,
            isSelected = outcome.isSelected,
        )
    }


}
