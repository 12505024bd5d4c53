/*
 * Shows tournament favorite rows in a RecyclerView and diffs each submitted list against the
 * previous one, so only changed rows rebind. Every holder inflates the holder's layout and gets
 * the constructor's click callback, which reports a tournament key and name. clear submits an
 * empty list, so all rows are removed through the same diff path.
 */
package tech.pm.ams.favorites.presentation.external.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pm.tech.sport.codegen.TournamentKey
import tech.pm.ams.favorites.presentation.external.adapter.viewholder.ExternalSingleFavoriteTournamentViewHolder
import tech.pm.ams.favorites.presentation.external.entity.ExternalSingleFavoriteTournamentUiModel

class ExternalSingleFavoriteTournamentAdapter(private val onTournamentFavoriteClick: (TournamentKey, String) -> Unit) :
    ListAdapter<ExternalSingleFavoriteTournamentUiModel, ExternalSingleFavoriteTournamentViewHolder>(
        ExternalSingleFavoriteTournamentDiffCallback()
    ) {

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalSingleFavoriteTournamentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            ExternalSingleFavoriteTournamentViewHolder.LAYOUT_ID,
            parent,
            false
        )
        return ExternalSingleFavoriteTournamentViewHolder(view, onTournamentFavoriteClick)
    }

    override fun onBindViewHolder(holder: ExternalSingleFavoriteTournamentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun clear() {
        submitList(emptyList())
    }

    /**
     * Rows match by tournament key, so a changed model with the same key is rebound in place
     * rather than removed and inserted. Equality of the whole model decides whether that rebind is
     * needed.
     */
    class ExternalSingleFavoriteTournamentDiffCallback : DiffUtil.ItemCallback<ExternalSingleFavoriteTournamentUiModel>() {
        override fun areItemsTheSame(
            oldItem: ExternalSingleFavoriteTournamentUiModel,
            newItem: ExternalSingleFavoriteTournamentUiModel
        ) = oldItem.tournamentFavoriteUiModel.tournamentKey == newItem.tournamentFavoriteUiModel.tournamentKey

        override fun areContentsTheSame(
            oldItem: ExternalSingleFavoriteTournamentUiModel,
            newItem: ExternalSingleFavoriteTournamentUiModel
        ) = oldItem == newItem
    }
}
