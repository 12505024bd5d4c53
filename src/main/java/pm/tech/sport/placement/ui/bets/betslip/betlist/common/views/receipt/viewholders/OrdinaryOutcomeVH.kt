/*
 * Receipt row for a ResultOrdinaryUiModel item, bound the same way as OnlyOutcomeVM. The
 * BetsOutcomeView with id info shows the outcome with delete mode switched off, but this row uses
 * its own item_single_recipe layout.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View

import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.common.BetsOutcomeView

internal class OrdinaryOutcomeVH(itemView: View) : BaseReceiptVH(itemView) {
    fun bind(receipt: ReceiptUiModel.ResultOrdinaryUiModel) {
        val view = itemView.findViewById<BetsOutcomeView>(R.id.info)
        view.update(
            receipt.betInfo.info.outcome,
            isDeleteModeEnabled = false
        )
    }

    companion object {
        val LAYOUT_ID = R.layout.item_single_recipe
    }
}
