package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt

import androidx.recyclerview.widget.DiffUtil
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel

/**
 * Receipt rows: rows of the same kind are the same row (a receipt is shown whole and replaced
 * whole); their contents are the same when the models are equal.
 */
internal object SingleRecipeCallback : DiffUtil.ItemCallback<ReceiptUiModel>() {

    override fun areItemsTheSame(oldItem: ReceiptUiModel, newItem: ReceiptUiModel): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: ReceiptUiModel, newItem: ReceiptUiModel): Boolean =
        oldItem == newItem
}
