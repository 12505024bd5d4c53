/*
 * Plain holder for divider rows; it binds no data and only supplies its layout id.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import pm.tech.sport.bets.R

class BetSlipDividerVH(itemView: View) : BaseBetSlipVM(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_divider
    }
}
