/*
 * Models placed-bet details as one of two serializable variants: a multi-choice bet carrying its
 * own display fields, or a single bet wrapping an outcome model.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import java.io.Serializable

import pm.tech.sport.history.ui.bets.history.TextUIModel

/**
 * Java serialization needs every field value to be serializable too, including TextUIModel and the
 * wrapped outcome.
 */
sealed class PlaceBetInfo : Serializable {

    data class MultiChoiceBet(
        val placedTime: String,
        val amount: TextUIModel,
        val profit: TextUIModel,
        val profitTitle: TextUIModel? = null,
        val profitValue: TextUIModel? = null,
        val odd: TextUIModel,
        val size: String?,
        val freeBetLabelColor: Int? = null,
        val headerTitle: TextUIModel,
        val headerSubtitle: String? = null,
        val possibleWinTitle: String? = null,
        val profitColor: Int? = null,
        val stake: TextUIModel? = null,
        val outcomesNumber: TextUIModel? = null,
        val betType: TextUIModel? = null,
    ) : PlaceBetInfo()

    data class SingleBet(val info: BetslipItemUiModel.Outcome) : PlaceBetInfo()
}
