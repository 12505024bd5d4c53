/*
 * Defines the closed set of row variants a betslip list can hold, so a `when` over
 * BetslipItemUiModel can cover every case without an else branch. Every variant is Serializable,
 * so the types of their fields must be serializable at runtime too.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import androidx.annotation.ColorRes
import java.io.Serializable
import pm.tech.sport.goldbet.ui.GoldBetUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxInfoUiModel
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

sealed class BetslipItemUiModel : Serializable{

    data class Outcome(val outcome: BetsUIOutcomeModel) : BetslipItemUiModel()
    /**
     * freeBetData has no default here, unlike in SystemFooter, so callers must pass it explicitly,
     * even as null.
     */
    data class BetAmount(
        val outcomeId: Long,
        val freeBetData: FreeBetData?,
        val betAmountUiModel: AmountUiModel
    ) : BetslipItemUiModel()
    data class ParlayFooter(
        val freeBetData: FreeBetData?,
        val betAmountUiModel: AmountUiModel
    ) : BetslipItemUiModel()
    /**
     * Both dividers are singletons, so any two instances of the same divider are equal.
     */
    object Divider : BetslipItemUiModel()
    object DividerWithMargin : BetslipItemUiModel()
    data class SystemSize(val outcomeCount: Int, val systemSize: Int) : BetslipItemUiModel()
    data class SystemFooter(
        val freeBetData: FreeBetData? = null,
        val betAmountUiModel: AmountUiModel
    ) : BetslipItemUiModel()
    data class OverallCoefficient(val overallCoefficient: String) : BetslipItemUiModel()
    /**
     * Because this is a var, changing it after creation changes equals and hashCode.
     */
    data class TaxInfo(var taxInfoUiModel: TaxInfoUiModel): BetslipItemUiModel()

    data class GoldBetInfo(
        val goldBetUiModel: GoldBetUiModel,
        @ColorRes var backgroundColorRes: Int = android.R.color.transparent
    ) : BetslipItemUiModel()
}
