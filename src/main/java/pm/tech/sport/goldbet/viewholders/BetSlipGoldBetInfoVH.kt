/*
 * Holds the bet-slip view holder for the GoldBet info row. bind hands the row model, plus the
 * callback supplied at construction, to the GoldBetView inside the item_gold_bet layout.
 */
package pm.tech.sport.goldbet.viewholders

import android.view.View
import pm.tech.sport.bets.R
import pm.tech.sport.goldbet.ui.GoldBetView
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BaseBetSlipVM

internal class BetSlipGoldBetInfoVH(itemView: View, private val callback: () -> Unit) : BaseBetSlipVM(itemView) {

    fun bind(entity: BetslipItemUiModel.GoldBetInfo) {
        // The view is looked up on every bind rather than cached, so the inflated layout must
        // contain a GoldBetView with the id goldBet.
        val goldBetView = itemView.findViewById<GoldBetView>(R.id.goldBet)
        goldBetView.setupFromBetslip(entity, callback)
    }

    companion object {
        val LAYOUT_ID: Int = R.layout.item_gold_bet
    }
}
