/*
 * Binds one search result event row and turns its taps into adapter events. The row's view gets
 * the event overview model and the search navigation place, and two click handlers are installed
 * on each bind. Taps on the event report its key with the event's analytic model, and taps on an
 * outcome report a coefficient click built from the tapped selection.
 */
package tech.pm.ams.search.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.common.OutcomeNavigationPlace
import tech.pm.ams.search.R
import tech.pm.ams.search.data.analytics.entity.CoefficientAnalyticModel
import tech.pm.ams.search.databinding.SearchEventViewHolderBinding
import tech.pm.ams.search.ui.entity.EventUiModel

class EventViewHolder(itemView: View, private val callback: (SearchAdapterEvent) -> Unit) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The layout resource ID also serves as this holder's view type in SearchAdapter.
         */
        val LAYOUT_ID = R.layout.search_event_view_holder
    }

    private val binding = SearchEventViewHolderBinding.bind(itemView)

    /**
     * Both handlers capture this entity, so after recycling a tap reports the item bound last, not
     * an earlier one.
     */
    fun bind(entity: EventUiModel) {
        binding.eventView.bind(
            entity.eventOverviewUiModel,
            OutcomeNavigationPlace.SEARCH
        ) { eventKey ->
            callback(OnSearchEventClicked(eventKey, entity.eventAnalyticModel))
        }
        // The listener is replaced on every bind, and the coefficient model takes the selection's
        // key and odd as they are at tap time.
        binding.eventView.outcomeClickListener = { selection ->
            callback(
                OnSearchCoefficientClicked(
                    entity.eventAnalyticModel,
                    CoefficientAnalyticModel(selection.selectionKey, selection.odd)
                )
            )
        }
    }
}
