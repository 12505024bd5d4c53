/*
 * Binds a tournament header row and reports favorite taps as ChangeFavoriteStateEvent.
 */
package tech.pm.ams.search.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.search.R
import tech.pm.ams.search.databinding.SearchTournamentHeaderViewHolderBinding
import tech.pm.ams.search.ui.entity.TournamentUiModel

class TournamentHeaderViewHolder(itemView: View, val callback: (SearchAdapterEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        val LAYOUT_ID = R.layout.search_tournament_header_view_holder
    }

    private val binding = SearchTournamentHeaderViewHolderBinding.bind(itemView)

    fun bind(tournamentUiModel: TournamentUiModel) = with(binding) {
        tournamentView.bind(tournamentUiModel.tournamentOverviewUiModel)
        // The listener is replaced on each bind, and the event carries the item the view's action
        // supplies.
        tournamentView.onFavoriteClick = { action -> callback(ChangeFavoriteStateEvent(action.item)) }
    }

}
