/*
 * Binds a row that shows one text value beside two outcomes, filled from a TwoOutcomeWithText
 * model. The constructor attaches the caller's callback to both outcome views once. The adapter
 * can then call bind again and again on a recycled holder without touching those listeners. Each
 * bind forwards the same search text to the text view and to both outcomes.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View
import android.widget.TextView

import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.oddview.setTextWithSearch
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithText
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView

internal class EventDetailsTwoOutcomeWithTextViewHolder(
    itemView: View,
    callback: (OutcomeQuery) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    companion object {
        val LAYOUT_ID = R.layout.view_event_details_two_outcome_with_text
    }

    init {
        itemView.findViewById<OutcomeView>(R.id.outcomeFirst).listener = callback
        itemView.findViewById<OutcomeView>(R.id.outcomeSecond).listener = callback
    }

    /**
     * Each call looks up the views by id again. A null searchedText is passed unchanged to every
     * child.
     */
    fun bind(entity: TwoOutcomeWithText, searchedText: String? = null) {
        itemView.findViewById<TextView>(R.id.tvValue).setTextWithSearch(entity.text, searchedText)
        itemView.findViewById<OutcomeView>(R.id.outcomeFirst).setup(entity.first, searchedText)
        itemView.findViewById<OutcomeView>(R.id.outcomeSecond).setup(entity.second, searchedText)
    }
}
