/*
 * Footer row of a system betslip, following the same flow as the parlay footer but with the
 * amountView id and SystemBetEvent. Construction hooks the amount input so sum changes and max bet
 * taps reach systemBetEventCallback. Each bind sets the amount's visibility from the free bet
 * switch, pushes the bet amount model and lets the free bet view report through commonCallback.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import androidx.core.view.isVisible
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.FreeBetView
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui.SystemBetEvent
import pm.tech.sport.placement.ui.bets.common.BetAmountView

class SystemFooterVH(
    itemView: View,
    private val systemBetEventCallback: (SystemBetEvent) -> Unit,
    private val commonCallback: (CommonBetslipEvent) -> Unit,
) : BaseBetSlipVM(itemView) {

    init {
        // Set once at construction, so recycled holders keep these listeners while bind only swaps
        // the displayed data.
        itemView.findViewById<BetAmountView>(R.id.amountView).setAmountChangeListener {
            systemBetEventCallback(SystemBetEvent.SumChange(it))
        }
        itemView.findViewById<BetAmountView>(R.id.amountView).setMaxBetEventListener {
            systemBetEventCallback(SystemBetEvent.MaxBetClicked)
        }
    }

    fun bind(item: BetslipItemUiModel.SystemFooter) {
        with(itemView) {
            // The amount input is hidden while a visible free bet switch is checked
            val isAmountVisible =
                item.freeBetData == null ||
                    !item.freeBetData?.freeBetSwitchState!!.isVisible ||
                    !item.freeBetData?.freeBetSwitchState!!.isChecked
            // A checked switch that is visible hides the amount. Data with no free bet, or a
            // switch that is not visible, leaves the amount visible.
            findViewById<BetAmountView>(R.id.amountView).isVisible = isAmountVisible
            findViewById<BetAmountView>(R.id.amountView).update(item.betAmountUiModel, false)
            findViewById<FreeBetView>(R.id.freeBet).bind(item.freeBetData, commonCallback)
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_system_footer
    }
}
