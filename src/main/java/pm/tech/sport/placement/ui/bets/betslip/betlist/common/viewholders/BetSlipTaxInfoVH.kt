/*
 * Binds a tax-info row by passing the item's tax model to its TaxInfoView, and keeps no state
 * between binds, unlike the amount and outcome holders.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.common.TaxInfoView

class BetSlipTaxInfoVH(itemView: View) : BaseBetSlipVM(itemView) {

    fun bind(entity: BetslipItemUiModel.TaxInfo) = with(itemView) {
        findViewById<TaxInfoView>(R.id.tivTaxInfo).setup(entity.taxInfoUiModel)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_tax_info_view
    }
}
