/*
 * Receipt row for a ParlayHeader item. bind hands the item's betInfo, a
 * PlaceBetInfo.MultiChoiceBet, to the BaseMultiChoiceRecipeView with id header inside this layout,
 * and that view fills in the texts.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View

import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel

internal class ParlayHeaderVM(itemView: View) : BaseReceiptVH(itemView) {
    fun bind(receipt: ReceiptUiModel.ParlayHeader) {
        val view = itemView.findViewById<BaseMultiChoiceRecipeView>(R.id.header)
        view.setupInfo(receipt.betInfo)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_parlay_recipe_header
    }
}
