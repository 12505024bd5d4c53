/*
 * Builds OutcomeOddUiModel either from a BetOutcome, formatting its odd, or from odd text that is
 * already prepared.
 */
package pm.tech.sport.placement.ui.bets.betslip

import androidx.annotation.ColorRes
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.common.oddview.OutcomeQuery

class OutcomeOddUiMapper(private val oddFormatter: OddFormatter) {

    /**
     * The displayed text comes from OddFormatter while the raw odd and the outcome's query pass
     * through unchanged.
     */
    fun map(betOutcome: BetOutcome, @ColorRes colorRes: Int) = OutcomeOddUiModel(
        oddText = oddFormatter.map(betOutcome.odd),
        oddValue = betOutcome.odd,
        outcomeQuery = betOutcome.outcomeQuery,
        textColor = colorRes
    )

    /**
     * Used when no outcome exists. The query is filled with empty strings, the text is used as
     * given, and paintFlag stays null unless supplied.
     */
    fun map(
        oddString: String,
        oddDouble: Double?,
        paintFlag: Int? = null,
        @ColorRes colorRes: Int,
        includePadding: Boolean
    ) = OutcomeOddUiModel(
        oddText = oddString,
        oddValue = oddDouble,
        outcomeQuery = OutcomeQuery("", ""),
        textColor = colorRes,
        paintFlag = paintFlag,
        includePadding = includePadding
    )
}
