/*
 * Converts an outcome into the model an odd view displays. It formats the odd with OddFormatter
 * and keeps the raw value and outcome query alongside the text.
 */
package pm.tech.sport.common.ui.line.events.mappers

import androidx.annotation.ColorRes

import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

class OutcomeOddUiMapper(
    private val oddFormatter: OddFormatter,
) {

    /**
     * colorRes is passed through unchanged as textColor, so callers choose the colour. The raw odd
     * and the formatted text always describe the same value.
     */
    fun map(outcome: Outcome, @ColorRes colorRes: Int, checkOddChange: Boolean = true): OutcomeOddUiModel {
        val formattedOdd = oddFormatter.map(outcome.odd)
        return when {
            !checkOddChange -> {
                OutcomeOddUiModel(
                    oddText = formattedOdd,
                    oddValue = outcome.odd,
                    outcomeQuery = outcome.outcomeQuery,
                    textColor = colorRes,
                )
            }
            else -> {
                OutcomeOddUiModel(
                    oddText = formattedOdd,
                    oddValue = outcome.odd,
                    outcomeQuery = outcome.outcomeQuery,
                    textColor = colorRes,
                )
            }
        }
    }
}
