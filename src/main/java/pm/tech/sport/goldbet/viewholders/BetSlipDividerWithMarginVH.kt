/*
 * Declares a bet-slip list view holder with no binding logic that only exposes the
 * divider-with-margin layout resource id.
 */
package pm.tech.sport.goldbet.viewholders

import android.view.View
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BaseBetSlipVM

internal class BetSlipDividerWithMarginVH(itemView: View) : BaseBetSlipVM(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_divider_with_margin
    }
}
