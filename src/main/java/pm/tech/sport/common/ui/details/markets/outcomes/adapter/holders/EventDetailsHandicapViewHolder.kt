/*
 * Binds a row of two OutcomeViews, left and right, from the first and second values of a
 * TwoOutcomesUiModel. Click listeners are attached once, at construction. After that, each bind
 * only pushes new data, and one shared callback receives the OutcomeQuery from either view.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View

import androidx.annotation.LayoutRes

import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView

class EventDetailsHandicapViewHolder(
        itemView: View,
        callback: (OutcomeQuery) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    init {
        with(itemView) {
            // The callback is set in init, not in bind, because it stays the same for the holder's
            // whole lifetime, and both sides report through the same function.
            findViewById<OutcomeView>(R.id.leftOutcome).listener = callback
            findViewById<OutcomeView>(R.id.rightOutcome).listener = callback
        }
    }

    /**
     * searchedText defaults to null and is passed unchanged to both views.
     */
    fun bind(entity: TwoOutcomesUiModel, searchedText: String? = null) {
        with(itemView) {
            findViewById<OutcomeView>(R.id.leftOutcome).setup(entity.first, searchedText)
            findViewById<OutcomeView>(R.id.rightOutcome).setup(entity.second, searchedText)
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.view_event_details_two_outcome
    }
}
