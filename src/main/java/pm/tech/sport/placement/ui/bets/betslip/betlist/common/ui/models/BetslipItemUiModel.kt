package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import androidx.annotation.ColorRes
import java.io.Serializable
import pm.tech.sport.goldbet.ui.GoldBetUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxInfoUiModel
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

/**
 * Every item is Serializable, so each field type must be serializable too, or writing the item
 * throws NotSerializableException.
 */
internal sealed class BetslipItemUiModel : Serializable{

    internal data class Outcome(val outcome: BetsUIOutcomeModel) : BetslipItemUiModel()
    internal data class BetAmount(
        val outcomeId: Long,
        val freeBetData: FreeBetData?,
        val betAmountUiModel: AmountUiModel
    ) : BetslipItemUiModel()
    internal data class ParlayFooter(
        val freeBetData: FreeBetData?,
        val betAmountUiModel: AmountUiModel
    ) : BetslipItemUiModel()
    internal object Divider : BetslipItemUiModel()
    internal object DividerWithMargin : BetslipItemUiModel()
    internal data class SystemSize(val outcomeCount: Int, val systemSize: Int) : BetslipItemUiModel()
    /**
     * Unlike the other footers, free bet data here defaults to null.
     */
    internal data class SystemFooter(
        val freeBetData: FreeBetData? = null,
        val betAmountUiModel: AmountUiModel
    ) : BetslipItemUiModel()
    internal data class OverallCoefficient(val overallCoefficient: String) : BetslipItemUiModel()
    internal data class TaxInfo(var taxInfoUiModel: TaxInfoUiModel): BetslipItemUiModel()

    /**
     * backgroundColorRes is mutable yet counted in equals and hashCode, so changing it changes
     * equality; it defaults to transparent.
     */
    data class GoldBetInfo(
        val goldBetUiModel: GoldBetUiModel,
        @ColorRes var backgroundColorRes: Int = android.R.color.transparent
    ) : BetslipItemUiModel()
}
