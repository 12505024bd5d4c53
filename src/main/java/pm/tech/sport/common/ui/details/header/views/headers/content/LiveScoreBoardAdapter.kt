/*
 * Inflates a ScoreboardViewHolder per row and binds it the ScoreboardItemUiModel at that position;
 * ListAdapter diffs each submitted list in the background through DiffCallback.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pm.tech.sport.common.ui.line.events.models.ScoreboardItemUiModel

/**
 * The period columns of the live header's scoreboard, one ScoreboardViewHolder per period.
 */
internal class LiveScoreBoardAdapter :
    ListAdapter<ScoreboardItemUiModel, ScoreboardViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreboardViewHolder =
        ScoreboardViewHolder(
            LayoutInflater.from(parent.context).inflate(ScoreboardViewHolder.LAYOUT_ID, parent, false)
        )

    override fun onBindViewHolder(holder: ScoreboardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A row is identified by its title, so two periods with the same title count as one item that
     * moved or changed; contents are compared with equals, and only changed rows are rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ScoreboardItemUiModel>() {
        override fun areItemsTheSame(oldItem: ScoreboardItemUiModel, newItem: ScoreboardItemUiModel) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ScoreboardItemUiModel, newItem: ScoreboardItemUiModel) =
            oldItem == newItem
    }
}
