/*
 * Binds a tournament header row. It hands the row's overview model to the embedded tournament view
 * and turns that view's favourite taps into adapter events sent through the constructor callback.
 */
package tech.pm.ams.favorites.presentation.adapter.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.core.databinding.FavoritesTournamentHeaderViewHolderBinding
import tech.pm.ams.favorites.presentation.adapter.FavoritesAdapterEvent
import tech.pm.ams.favorites.presentation.entity.TournamentHeaderUiModel

class TournamentHeaderViewHolder(
    itemView: View,
    private val callback: (FavoritesAdapterEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val FAVORITES_TOURNAMENT_VIEW_HOLDER_TAG = "favoritesTournamentViewHolderTag"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.favorites_tournament_header_view_holder
    }

    private val binding = FavoritesTournamentHeaderViewHolderBinding.bind(itemView)

    fun bind(entity: TournamentHeaderUiModel) {
        with(binding.tournamentView) {
            itemView.tag = FAVORITES_TOURNAMENT_VIEW_HOLDER_TAG
            // This resolves to the tournament view's own bind, since with makes that view the
            // innermost receiver.
            bind(entity.tournamentOverviewUiModel)
            // This is reassigned on each bind, so a recycled row forwards only the current item
            // from the click payload.
            onFavoriteClick = {
                callback(FavoritesAdapterEvent.ChangeFavoriteTournamentStateEvent(it.item))
            }
        }
    }
}
