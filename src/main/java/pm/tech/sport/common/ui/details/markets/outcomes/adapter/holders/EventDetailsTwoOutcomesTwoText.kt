/*
 * Binds a row with a team label, a text value and two outcomes, filled from a
 * TwoOutcomeWithTextAndTeam model. The shared callback is attached to both outcome views at
 * construction. bind only refreshes content, so the holder can be reused for another row of this
 * layout. Every text and outcome view gets the same searchedText.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View
import android.widget.TextView

import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.oddview.setTextWithSearch
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithTextAndTeam
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView

internal class EventDetailsTwoOutcomesTwoText(
    itemView: View,
    callback: (OutcomeQuery) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    companion object {
        val LAYOUT_ID = R.layout.view_event_details_two_outcome_with_two_text
    }

    /**
     * The same callback instance serves both outcomes, so any later distinction between them has
     * to come from the OutcomeQuery it is given.
     */
    init {
        itemView.findViewById<OutcomeView>(R.id.outcomeFirst).listener = callback
        itemView.findViewById<OutcomeView>(R.id.outcomeSecond).listener = callback
    }

    /**
     * Team and value texts are set before the outcomes. Each lookup by id runs again on every
     * bind.
     */
    fun bind(entity: TwoOutcomeWithTextAndTeam, searchedText: String? = null) {
        itemView.findViewById<TextView>(R.id.tvTeam).setTextWithSearch(entity.team, searchedText)
        itemView.findViewById<TextView>(R.id.tvValue).setTextWithSearch(entity.text, searchedText)
        itemView.findViewById<OutcomeView>(R.id.outcomeFirst).setup(entity.first, searchedText)
        itemView.findViewById<OutcomeView>(R.id.outcomeSecond).setup(entity.second, searchedText)
    }
}
