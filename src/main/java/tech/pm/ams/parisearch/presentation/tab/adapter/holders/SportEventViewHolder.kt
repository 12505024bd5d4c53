/*
 * Fills a full sport event card from a SportEventUiModel and routes its two kinds of click to one
 * callback. A click on the card body becomes OnCustomUri. Every action from the outcomes view
 * becomes OnOutcomeClick, and an outcome click is first reported as a coefficient analytics event.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.views.OutcomesContainerView
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientValueAnalyticsModel
import tech.pm.ams.parisearch.presentation.tab.adapter.PariSearchAdapterEvent
import tech.pm.ams.parisearch.presentation.tab.entity.SportEventUiModel
import tech.pm.ams.parisearch.presentation.tab.view.SportEventCardTitle

/**
 * A found sport event as a full card: sport, category and tournament, time, participants and the
 * outcomes to bet on. A click on the card opens the event; a click on an outcome goes to the sport
 * module and is counted.
 */
class SportEventViewHolder(
    itemView: View,
    private val callback: (PariSearchAdapterEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: SportEventUiModel) {
        // The title's icon and text are set by the SportEventCardTitle view itself.
        itemView.findViewById<SportEventCardTitle>(R.id.sportEventCardTitle).bind(item.title)
        itemView.findViewById<TextView>(R.id.tvEventTime).text = item.eventTime
        itemView.findViewById<TextView>(R.id.tvLeftParticipant).text = item.participantsTextModel.leftParticipantVisibleName
        itemView.findViewById<TextView>(R.id.tvRightParticipant).apply {
            text = item.participantsTextModel.rightParticipantVisibleName
            // Reads back the text just set: a TextView shows null as empty, so a missing or empty
            // right name hides the view and the left name stands alone.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // This lambda receives every action from the outcomes view, not only outcome clicks.
        itemView.findViewById<OutcomesContainerView>(R.id.outcomesView).bind(item.outcomes) { action ->
            if (action is EventViewHolderAction.OutcomeClick) {
                // Only for outcome clicks, and before the action itself is forwarded, so the
                // analytics event always precedes its OnOutcomeClick. The outcome's selectionKey
                // is used as the reported outcome id.
                callback(
                    PariSearchAdapterEvent.OnCoefficientClickAnalytics(
                        item.coefficientDataAnalyticsModel,
                        SearchCoefficientValueAnalyticsModel(outcomeId = action.outcomeQuery.selectionKey),
                    )
                )
            }
            // Runs for every action, so actions other than outcome clicks are forwarded without
            // analytics.
            callback(PariSearchAdapterEvent.OnOutcomeClick(action))
        }
        // Set on each bind, so a recycled card opens the event it currently shows.
        itemView.setOnClickListener { callback(PariSearchAdapterEvent.OnCustomUri(item.clickUri, item.analyticsModel)) }
    }

    companion object {
        val LAYOUT_ID = R.layout.parisearch_sport_event_view_holder
    }
}
