/*
 * Holds a single OutcomeView. Its click callback is wired once in init, and each bind refreshes
 * its data from a OneOutcome, passing along the optional search text.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View

import androidx.annotation.LayoutRes

import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.OneOutcome
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView

class EventDetailsOneOutcomeViewHolder(
        itemView: View,
        callback: (OutcomeQuery) -> Unit) : BaseEventDetailsViewHolder(itemView) {
    init {
        // The layout must contain a view with id outcome. Without it, this lookup yields null and
        // the holder fails when it is created.
        itemView.findViewById<OutcomeView>(R.id.outcome).listener = callback
    }

    fun bind(entity: OneOutcome, searchedText: String? = null) {
        itemView.findViewById<OutcomeView>(R.id.outcome).setup(entity.outcome, searchedText)
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.view_event_details_one_outcome
    }
}
