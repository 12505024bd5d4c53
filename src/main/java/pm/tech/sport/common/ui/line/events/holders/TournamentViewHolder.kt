/*
 * Binds a tournament row in a recycler list. The holder wraps an AsyncCell sized by the tournament
 * item height dimension, and bind routes the TournamentView's favorite clicks to the shared action
 * callback and then hands it the model.
 */
package pm.tech.sport.common.ui.line.events.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.ui.R
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.common.ui.line.holderproviders.AsyncCell
import pm.tech.sport.common.ui.line.tournament.TournamentView

/**
 * Unlike the outright holder, this one extends RecyclerView.ViewHolder directly instead of
 * BaseLineViewHolder.
 */
class TournamentViewHolder internal constructor(
    context: Context,
    private val callback: (EventViewHolderAction) -> Unit,
    private val view: AsyncCell = AsyncCell(
        context,
        LAYOUT_ID,
        context.resources.getDimensionPixelOffset(R.dimen.tournament_item_height)
    )
) : RecyclerView.ViewHolder(view) {

    fun bind(entity: TournamentOverviewUiModel) = view.bindWhenInflated {
        // The handler is reassigned on every bind, which replaces the earlier one; only
        // FavoriteClick actions leave this row through callback.
        findViewById<TournamentView>(R.id.tournamentView)
            .onFavoriteClick = { it: EventViewHolderAction.FavoriteClick -> callback(it) }
        findViewById<TournamentView>(R.id.tournamentView).bind(entity)
    }

    companion object {
        val LAYOUT_ID = R.layout.tournament_item
    }
}
