/*
 * Binds a prematch tournament row to its name and to a click handler. A click first logs analytics
 * and then passes the item's category key and tournament key to the constructor's callback. Each
 * bind replaces the click listener, so the listener always uses the entity from the latest bind.
 */
package pm.tech.sport.common.ui.line.holderproviders

import android.view.View
import android.widget.TextView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

class TournamentItemViewHolder(
    itemView: View,
    private val onTournamentClicked: (PrematchCategoryKey, TournamentKey) -> Unit,
) : BasePrematchCountryViewHolder(itemView) {
    companion object {
        val LAYOUT_ID = R.layout.tournament_simple_item
    }

    fun bind(entity: PrematchItemUiModel.TournamentItemUiModel) {
        itemView.findViewById<TextView>(R.id.tvTournamentName).text = entity.name

        itemView.setSafeOnClickListener {
            // Logs one less than the layout position, so row 3 is logged as 2.
            SportComponent.internal.sportAnalyticsEventManager.logCategoriesClick(
                layoutPosition - 1,
                entity.categoryKey.categoryKey.id,
                entity.key.id
            )
            // Runs after the analytics call, with the same entity's keys.
            onTournamentClicked(entity.categoryKey, entity.key)
        }

    }
}
