/*
 * Holder for a divider row, with no bind method. RecipeAdapter only inflates its layout and binds
 * nothing.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View

import pm.tech.sport.bets.R

internal class ReceiptDividerVH(itemView: View) : BaseReceiptVH(itemView) {
    companion object {
        val LAYOUT_ID: Int = R.layout.item_divider
    }
}
