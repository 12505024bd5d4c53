/*
 * Receipt row for a SingleOutcome item. bind looks up the BetsOutcomeView with id info in the row
 * and shows the item's outcome with delete mode switched off.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View

import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.common.BetsOutcomeView

internal class OnlyOutcomeVM(itemView: View) : BaseReceiptVH(itemView) {

    fun bind(item: ReceiptUiModel.SingleOutcome) {
        val view = itemView.findViewById<BetsOutcomeView>(R.id.info)
        view.update(
            item.betInfo.info.outcome,
            isDeleteModeEnabled = false
        )
    }

    companion object {
        /**
         * RecipeAdapter uses this id both as the view type and as the layout it inflates.
         */
        val LAYOUT_ID: Int = R.layout.item_recipe_only_outcome
    }
}
