/*
 * Footer row of a parlay betslip. The init block wires the amount input once, so sum edits and max
 * bet taps go out through parlayCallback as ParlayBetEvent values. Each bind then decides whether
 * the amount is shown and refreshes it from the model. It also hands the free bet data, with
 * commonCallback, to the free bet view, so free bet actions leave as CommonBetslipEvent values.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import androidx.core.view.isVisible
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.FreeBetView
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui.ParlayBetEvent
import pm.tech.sport.placement.ui.bets.common.BetAmountView

class ParlayFooterVH(
    itemView: View,
    private val parlayCallback: (ParlayBetEvent) -> Unit,
    private val commonCallback: (CommonBetslipEvent) -> Unit,
) : BaseBetSlipVM(itemView) {

    init {
        // Listeners are attached here rather than in bind, so they stay on the view across rebinds
        // and are not reattached for every item.
        itemView.findViewById<BetAmountView>(R.id.betslipBetAmountView).setAmountChangeListener {
            parlayCallback(ParlayBetEvent.SumChange(it))
        }
        itemView.findViewById<BetAmountView>(R.id.betslipBetAmountView).setMaxBetEventListener {
            parlayCallback(ParlayBetEvent.MaxBetClicked)
        }
    }

    fun bind(entity: BetslipItemUiModel.ParlayFooter) {
        with(itemView) {
            // The amount input is hidden while a visible free bet switch is checked
            val isAmountVisible =
                entity.freeBetData == null ||
                    !entity.freeBetData?.freeBetSwitchState!!.isVisible ||
                    !entity.freeBetData?.freeBetSwitchState!!.isChecked
            // For example, null free bet data or a hidden switch keeps the amount shown, even when
            // the switch is checked; only a switch that is both visible and checked hides it.
            findViewById<BetAmountView>(R.id.betslipBetAmountView).isVisible = isAmountVisible
            findViewById<BetAmountView>(R.id.betslipBetAmountView).update(entity.betAmountUiModel, false)
            findViewById<FreeBetView>(R.id.freeBet).bind(entity.freeBetData, commonCallback)
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_betslip_parlay_footer
    }
}
