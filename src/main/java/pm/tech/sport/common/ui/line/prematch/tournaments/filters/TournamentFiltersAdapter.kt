/*
 * Shows TournamentFilterUiModel rows in tournament_filter_item views; every holder receives the
 * same onFilterClicked callback when created, and binding only pushes the model at that position.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.tordedor.ui.R
import pm.tech.sport.codegen.TournamentKey

/**
 * The tournaments of a category as checkable rows; a tap hands the tournament's key to
 * [onFilterClicked].
 */
internal class TournamentFiltersAdapter(
    private val onFilterClicked: (tournamentKey: TournamentKey) -> Unit
) : ListAdapter<TournamentFilterUiModel, TournamentFilterViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tournament_filter_item, parent, false)
        return TournamentFilterViewHolder(view, onFilterClicked)
    }

    override fun onBindViewHolder(holder: TournamentFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows match by tournament key, so a row whose other fields change is rebound in place rather
     * than removed and added again; contents are compared with equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TournamentFilterUiModel>() {
        override fun areItemsTheSame(oldItem: TournamentFilterUiModel, newItem: TournamentFilterUiModel) =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: TournamentFilterUiModel, newItem: TournamentFilterUiModel) =
            oldItem == newItem
    }
}
