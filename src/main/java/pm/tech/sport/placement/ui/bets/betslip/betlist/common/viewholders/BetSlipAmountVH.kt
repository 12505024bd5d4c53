/*
 * Binds a bet-amount row that shows either a plain stake input or a free-bet panel. The amount
 * listeners are attached once in init and read the mutable entity field, so each amount edit or
 * max-bet tap goes out as an ordinary-bet event for the item most recently bound through
 * initEntity. Free-bet interactions go to the common callback handed to the free-bet view.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import androidx.core.view.isVisible
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.FreeBetView
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui.OrdinaryBetEvent
import pm.tech.sport.placement.ui.bets.common.BetAmountView

/**
 * Params:
 * @param outcomeSubChange for ordinary bets specific handling
 * @param commonCallback should satisfy common betslip callbacks
 */
class BetSlipAmountVH(
    itemView: View,
    private val outcomeSubChange: (OrdinaryBetEvent) -> Unit,
    private val commonCallback : (CommonBetslipEvent) -> Unit
) : BaseBetSlipVM(itemView) {

    init {
        itemView.findViewById<BetAmountView>(R.id.betslipBetAmountView).setAmountChangeListener { newSum ->
            entity?.also {
                outcomeSubChange(OrdinaryBetEvent.OutcomeSumChange(it.outcomeId, newSum))
            }
        }
        itemView.findViewById<BetAmountView>(R.id.betslipBetAmountView).setMaxBetEventListener {
            entity?.also {
                outcomeSubChange(OrdinaryBetEvent.MaxBetClicked(it.outcomeId))
            }
        }
    }

    var entity : BetslipItemUiModel.BetAmount? = null

    fun initEntity(entity: BetslipItemUiModel.BetAmount) = with(itemView) {
        this@BetSlipAmountVH.entity = entity
        // The plain amount view is hidden only when free-bet data exists and its switch is both
        // visible and checked; for example, a visible but unchecked switch keeps the amount view
        // shown.
        val showSimpleAmount = entity.freeBetData == null
                || !entity.freeBetData.freeBetSwitchState.isVisible
                || !entity.freeBetData.freeBetSwitchState.isChecked
        val betslipBetAmountView = findViewById<BetAmountView>(R.id.betslipBetAmountView)
        betslipBetAmountView.isVisible = showSimpleAmount
        betslipBetAmountView.update(entity.betAmountUiModel, false)
        val freeBet = findViewById<FreeBetView>(R.id.freeBet)
        // The free-bet panel takes its background from the amount model.
        freeBet.setBackgroundResource(entity.betAmountUiModel.backgroundColorRes)
        freeBet.bind(entity.freeBetData, commonCallback)
        // Makes initEntity return Unit rather than the result of the last call in the block.
        Unit
    }

    companion object {
        val LAYOUT_ID = R.layout.item_betslip_amount
    }
}
