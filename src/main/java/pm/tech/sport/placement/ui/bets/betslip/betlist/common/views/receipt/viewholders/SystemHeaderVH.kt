package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View

import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel

/**
 * Receipt header of a system bet: the same summary as a parlay's, in a layout of its own so that
 * the adapter's view types (the layout ids) stay distinct.
 */
internal class SystemHeaderVH(itemView: View) : BaseReceiptVH(itemView) {
    fun bind(receipt: ReceiptUiModel.SystemHeader) {
        itemView.findViewById<BaseMultiChoiceRecipeView>(R.id.header).setupInfo(receipt.betInfo)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_system_recipe_header
    }
}
