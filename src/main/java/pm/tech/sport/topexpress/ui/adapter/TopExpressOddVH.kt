/*
 * Holder for the row that shows the overall coefficient, which is handed to an
 * OverallCoefficientView.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.OverallCoefficientView
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal class TopExpressOddVH(
        itemView: View
) : TopExpressBaseVH(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.top_express_overall_odd
    }

    fun bind(odd: TopExpressUiModel.OverallCoefficient) {
        // The view is looked up again on every bind rather than cached in the holder.
        itemView.findViewById<OverallCoefficientView>(R.id.overallOdd)
                .update(coefficient = odd.overallCoefficient)
    }
}
