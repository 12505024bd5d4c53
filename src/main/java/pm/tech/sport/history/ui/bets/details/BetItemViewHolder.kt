/*
 * Binds one outcome row of the bet details list to its card view and reports the outcome's event
 * id to eventListener on click.
 */
package pm.tech.sport.history.ui.bets.details

import android.view.View
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.common.BetInfoCardView
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

internal class BetItemViewHolder(
    view: View, private val eventListener: (String) -> Unit
) : BaseBetsInfoVH(view) {

    fun bind(item: BetsInfoUiModel.BetsUiOutcomeInfo) {
        // Outcomes without an eventId ignore clicks.
        itemView.setSafeOnClickListener { item.outcomeInfo.eventId?.let(eventListener) }
        itemView.findViewById<BetInfoCardView>(R.id.outcomeInfoView).setup(item)
    }

    companion object {
        /**
         * The inflated layout must contain R.id.outcomeInfoView, which bind looks up.
         */
        val LAYOUT_ID = R.layout.bet_item_info
    }
}
