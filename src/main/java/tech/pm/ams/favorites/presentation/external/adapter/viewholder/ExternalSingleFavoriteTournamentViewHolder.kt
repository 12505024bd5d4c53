/*
 * Binds one tournament favorite row. The view binding is created once per holder, and each bind
 * passes the nested favorite model to the row's favorite view and routes that view's state changes
 * to the adapter's callback.
 */
package tech.pm.ams.favorites.presentation.external.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.codegen.TournamentKey
import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.core.databinding.ExternalSingleFavoriteTournamentViewHolderBinding
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel

class ExternalSingleFavoriteTournamentViewHolder(
    itemView: View,
    private val onTournamentFavoriteClick: (TournamentKey, String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ExternalSingleFavoriteTournamentViewHolderBinding.bind(itemView)

    fun bind(entity: ExternalSingleFavoriteTournamentUiModel) {
        binding.tournamentFavoriteView.apply {
            this.bind(entity.tournamentFavoriteUiModel)
            // The listener is reassigned on every bind, so a recycled holder reports the name of
            // the item it now shows.
            onFavoriteStateChanged = { onTournamentFavoriteClick(it, entity.tournamentName) }
        }
    }

    companion object {
        val LAYOUT_ID: Int = R.layout.external_single_favorite_tournament_view_holder
    }
}
