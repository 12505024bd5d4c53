/*
 * Holder for a single outcome row. It hands the model's nested outcome to a BetsOutcomeView, which
 * does the rendering.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import pm.tech.sport.placement.ui.bets.common.BetsOutcomeView
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal class TopExpressOutcomeVH(
        itemView: View
) : TopExpressBaseVH(itemView) {
    companion object {
        internal val LAYOUT_ID = R.layout.item_top_express_outcome
    }

    fun bind(outcome: TopExpressUiModel.Outcome) {
        // The nested outcome is passed as it is; its outcome and market names are also what the
        // diff callback uses to match rows.
        itemView.findViewById<BetsOutcomeView>(R.id.outcomeView)
                .update(
                        uiModel = outcome.outcome,
                )
    }
}
