/*
 * Binds a row of three OutcomeViews from the first, second and third values of a
 * ThreeOutcomesUiModel. The click callback is attached to all three once, in init. Each bind only
 * refreshes their data and gives the same optional search text to every view.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View

import androidx.annotation.LayoutRes

import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView

class EventDetailsThreeOutcomesViewHolder(
        itemView: View,
        callback: (OutcomeQuery) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    init {
        with(itemView) {
            // All three views share one callback, so a click carries nothing but the OutcomeQuery
            // that its view emits.
            findViewById<OutcomeView>(R.id.leftOutcome).listener = callback
            findViewById<OutcomeView>(R.id.centerOutcome).listener = callback
            findViewById<OutcomeView>(R.id.rightOutcome).listener = callback
        }
    }

    /**
     * The model's order maps to screen positions: first to left, second to center, third to right.
     */
    fun bind(entity: ThreeOutcomesUiModel, searchedText: String? = null) {
        with(itemView) {
            findViewById<OutcomeView>(R.id.leftOutcome).setup(entity.first, searchedText)
            findViewById<OutcomeView>(R.id.centerOutcome).setup(entity.second, searchedText)
            findViewById<OutcomeView>(R.id.rightOutcome).setup(entity.third, searchedText)
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.view_event_details_three_outcome
    }
}
