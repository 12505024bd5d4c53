/*
 * Binds an EventCardUiModel. It sizes the card, shows the tournament name strip, and hands the
 * event body to eventView. Each event that eventView reports is wrapped, together with the card's
 * analytics model, into OnEventViewHolderEvent and sent to the adapter's callback.
 */
package tech.pm.ams.personalization.ui.adapter.holder

import android.view.View
import pm.tech.sport.common.OutcomeNavigationPlace
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.databinding.PersonalContentEventCardItemBinding
import tech.pm.ams.personalization.ui.OnEventViewHolderEvent
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.entity.EventCardUiModel
import androidx.recyclerview.widget.RecyclerView

class EventCardViewHolder(
    itemView: View,
    val callback: (PersonalContentEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val binding = PersonalContentEventCardItemBinding.bind(itemView)

    fun bind(entity: EventCardUiModel) {
        with(binding) {
            // Mutates the card's current layout params in place, in pixels.
            eventCardView.layoutParams.run {
                width = entity.width
                height = entity.height
            }

            tvTournamentName.apply {
                setBackgroundColor(entity.eventTournamentUiModel.backgroundColor)
                setTextColor(entity.eventTournamentUiModel.nameText.textColor)
                text = entity.eventTournamentUiModel.nameText.text
            }
            // The lambda captures the entity from this call, so each forwarded event carries that
            // entity's analyticsModel.
            eventView.bind(entity.eventOverviewUiModel, OutcomeNavigationPlace.MIXED) { event ->
                callback.invoke(OnEventViewHolderEvent(event, entity.analyticsModel))
            }
        }
    }

    companion object {
        /**
         * The adapter uses this as both the view type and the inflated layout.
         */
        val LAYOUT_ID = R.layout.personal_content_event_card_item
    }
}
