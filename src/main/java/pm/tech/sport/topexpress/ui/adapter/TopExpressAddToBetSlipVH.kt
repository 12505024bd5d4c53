/*
 * Binds the add-to-betslip row. It configures the PlaceBetActionButton from the model's uiModel
 * and sends clicks, with that model, to the adapter's addToBetSlip callback.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import pm.tech.sport.placement.ui.bets.quickbet.view.PlaceBetActionButton
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal class TopExpressAddToBetSlipVH(
        itemView: View,
        private val addToBetSlip: (TopExpressUiModel.AddToBetSlipButton) -> Unit,
) : TopExpressBaseVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.item_top_express_add_to_betslip
    }

    fun bind(model: TopExpressUiModel.AddToBetSlipButton) {
        with(itemView.findViewById<PlaceBetActionButton>(R.id.addToBetSlip)) {
            setup(model.uiModel)
            // Each bind replaces the listener, so a recycled holder always reports the model it
            // was last bound to.
            setOnClickListener { addToBetSlip.invoke(model) }
        }
    }
}
