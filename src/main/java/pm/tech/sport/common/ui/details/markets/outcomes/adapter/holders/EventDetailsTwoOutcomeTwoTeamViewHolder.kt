/*
 * Binds a row that shows two team names above two OutcomeViews. Listeners are attached to the two
 * outcome views once, at construction. Each bind then sets the team texts and both outcomes from a
 * TwoOutcomeTwoTeam and sends the same optional search text to all four views.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.oddview.setTextWithSearch
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeTwoTeam
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView

class EventDetailsTwoOutcomeTwoTeamViewHolder(
        itemView: View,
        callback: (OutcomeQuery) -> Unit
) : BaseEventDetailsViewHolder(itemView) {

    init {
        with(itemView) {
            // Only the outcome views get the callback; the team labels have no click handling
            // here.
            findViewById<OutcomeView>(R.id.outcomeFirst).listener = callback
            findViewById<OutcomeView>(R.id.outcomeSecond).listener = callback
        }
    }

    fun bind(entity: TwoOutcomeTwoTeam, searchedText: String? = null) {
        with(itemView) {
            // The team names come straight from the model. leftOutcome feeds outcomeFirst and
            // rightOutcome feeds outcomeSecond.
            findViewById<TextView>(R.id.tvLeftTeam).setTextWithSearch(entity.leftTeam, searchedText)
            findViewById<TextView>(R.id.tvRightTeam).setTextWithSearch(entity.rightTeam, searchedText)
            findViewById<OutcomeView>(R.id.outcomeFirst).setup(entity.leftOutcome, searchedText)
            findViewById<OutcomeView>(R.id.outcomeSecond).setup(entity.rightOutcome, searchedText)
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.view_event_details_two_outcome_with_two_team
    }
}
