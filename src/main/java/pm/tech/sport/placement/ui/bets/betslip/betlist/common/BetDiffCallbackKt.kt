/*
 * Supplies the DiffUtil callback that a list of betslip rows uses to pair old and new rows and
 * decide which ones to rebind.
 */
@file:JvmName("BetDiffCallbackKt")

package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import androidx.recyclerview.widget.DiffUtil
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel

val betDiffCallback = object : DiffUtil.ItemCallback<BetslipItemUiModel>() {

    // Contents match only when the two rows are equal by equals.
    override fun areContentsTheSame(oldItem: BetslipItemUiModel, newItem: BetslipItemUiModel) = oldItem == newItem

    override fun areItemsTheSame(oldItem: BetslipItemUiModel, newItem: BetslipItemUiModel): Boolean {
        // Rows of different classes never match, and this check is what lets the casts below treat
        // newItem as oldItem's type.
        if (oldItem::class.simpleName != newItem::class.simpleName) return false
        return when (oldItem) {
            // Single-instance rows such as dividers, footers, tax info, the coefficient and the
            // system size match by type alone; outcome rows match by outcome id and amount rows by
            // outcomeId.
            BetslipItemUiModel.Divider -> true
            is BetslipItemUiModel.TaxInfo -> true
            is BetslipItemUiModel.ParlayFooter -> true
            is BetslipItemUiModel.SystemFooter -> true
            is BetslipItemUiModel.DividerWithMargin -> true
            is BetslipItemUiModel.GoldBetInfo -> true
            is BetslipItemUiModel.Outcome -> (newItem as BetslipItemUiModel.Outcome).outcome.id == oldItem.outcome.id
            is BetslipItemUiModel.BetAmount -> (newItem as BetslipItemUiModel.BetAmount).outcomeId == oldItem.outcomeId
            is BetslipItemUiModel.OverallCoefficient -> true
            is BetslipItemUiModel.SystemSize -> true
        }
    }

    override fun getChangePayload(oldItem: BetslipItemUiModel, newItem: BetslipItemUiModel): Any? {
        // A fresh non-null payload for a matched row lets RecyclerView's default animator rebind
        // the existing view holder instead of running a change crossfade.
        return if (areItemsTheSame(oldItem, newItem)) return Any() else super.getChangePayload(oldItem, newItem)
    }
}
