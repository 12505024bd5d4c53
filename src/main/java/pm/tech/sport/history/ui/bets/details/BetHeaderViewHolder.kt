/*
 * Holder for the bet details header row, which hands the header info, cash-out state and cash-out
 * click callback to a BetInfoHeaderView.
 */
package pm.tech.sport.history.ui.bets.details

import android.view.View

import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.BetInfoHeaderView
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

class BetHeaderViewHolder(view: View) : BaseBetsInfoVH(view) {

    companion object {
        val LAYOUT_ID = R.layout.bet_info_header
    }

    fun bind(item: BetsInfoUiModel.BetsUiHeader, onCashOutClick: () -> Unit) {
        // The header view is looked up again on every bind rather than cached.
        itemView.findViewById<BetInfoHeaderView>(R.id.header)
            .setup(info = item.headerInfo, cashoutUIModel = item.cashoutUiModel, onCashOutClick = onCashOutClick)
    }
}
