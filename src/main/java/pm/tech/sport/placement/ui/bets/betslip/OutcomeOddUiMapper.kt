package pm.tech.sport.placement.ui.bets.betslip

import androidx.annotation.ColorRes
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.common.oddview.OutcomeQuery

class OutcomeOddUiMapper(private val oddFormatter: OddFormatter) {

    /**
     * Carries the formatted odd for display and the raw value alongside it.
     */
    fun map(betOutcome: BetOutcome, @ColorRes colorRes: Int) = OutcomeOddUiModel(
        oddString = oddFormatter.map(betOutcome.odd),
        oddDouble = betOutcome.odd,
        outcomeQuery = betOutcome.outcomeQuery,
        oddTextColor = colorRes
    )

    fun map(
        oddString: String,
        oddDouble: Double?,
        paintFlag: Int? = null,
        @ColorRes colorRes: Int,
        includePadding: Boolean
    ) = OutcomeOddUiModel(
        oddString = oddString,
        oddDouble = oddDouble,
        outcomeQuery = OutcomeQuery("", ""),
        oddTextColor = colorRes,
        urlSelectedOutcome = paintFlag,
        fullHeight = includePadding
    )
}
