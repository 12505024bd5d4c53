/*
 * Betslip row that shows the overall coefficient; each bind looks up the coefficient view and
 * passes it the model's overallCoefficient.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.OverallCoefficientView

class OverallCoefficientVH(
    itemView: View,
) : BaseBetSlipVM(itemView) {
    fun bind(entity: BetslipItemUiModel.OverallCoefficient) {
        itemView.findViewById<OverallCoefficientView>(R.id.betslipOverallCoefficientView)
            .update(entity.overallCoefficient)
    }

    companion object {
        /**
         * Layout this holder is built for; it must contain betslipOverallCoefficientView, or bind
         * fails.
         */
        val LAYOUT_ID = R.layout.item_betslip_overall_coefficient
    }
}
