/*
 * Binds a betslip outcome row with delete mode turned on. A delete tap sends a DeleteOutcomeState
 * event carrying the outcome id to the common callback.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.common.BetsOutcomeView

class BetSlipOutcomeVH(
    itemView: View,
    internal val callbackCommon: (CommonBetslipEvent) -> Unit
) : BaseBetSlipVM(itemView) {

    private var entity : BetslipItemUiModel.Outcome? = null

    fun bind(entity: BetslipItemUiModel.Outcome) = with(itemView) {
        this@BetSlipOutcomeVH.entity = entity
        findViewById<BetsOutcomeView>(R.id.betslipOutcomeView).update(
            entity.outcome, isDeleteModeEnabled = true
        ) {
            // An outcome without an id sends no delete event, so the tap has no effect.
            entity.outcome.id?.also { callbackCommon(CommonBetslipEvent.DeleteOutcomeState(it)) }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_betslip_outcome
    }
}
