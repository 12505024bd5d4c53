/*
 * Row that lets the user pick the system size: bind gives the size view the outcome count and the
 * current size, and forwards the view's size changes as SystemSizeChange events.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.SystemSizeView
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui.SystemBetEvent

class SystemSizeVH(
    itemView: View,
    private val systemBetEventCallback: (SystemBetEvent) -> Unit,
) : BaseBetSlipVM(itemView) {

    fun bind(item: BetslipItemUiModel.SystemSize) {
        with(itemView) {
            findViewById<SystemSizeView>(R.id.systemSize).bind(item.outcomeCount, item.systemSize)
            // The handler is assigned again on every bind, replacing the earlier one, after the
            // view has received the new count and size.
            findViewById<SystemSizeView>(R.id.systemSize).onSystemSizeChange = {
                systemBetEventCallback(SystemBetEvent.SystemSizeChange(it))
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_system_size
    }
}
