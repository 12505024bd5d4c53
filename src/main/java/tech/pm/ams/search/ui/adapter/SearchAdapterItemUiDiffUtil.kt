/*
 * Tells ListAdapter which search items match and whether their contents changed.
 */
package tech.pm.ams.search.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import tech.pm.ams.search.ui.entity.EventUiModel
import tech.pm.ams.search.ui.entity.SearchItemUiModel

class SearchAdapterItemUiDiffUtil : DiffUtil.ItemCallback<SearchItemUiModel>() {

    // Events are matched by their key, all other items by their type
    override fun areItemsTheSame(oldItem: SearchItemUiModel, newItem: SearchItemUiModel): Boolean {
        return if (oldItem is EventUiModel && newItem is EventUiModel) {
            oldItem.eventOverviewUiModel.key == newItem.eventOverviewUiModel.key
        } else {
            // For example, two TournamentUiModel headers always count as the same item, so only
            // the equality check below decides whether the header is rebound.
            oldItem::class.java == newItem::class.java
        }
    }

    override fun areContentsTheSame(oldItem: SearchItemUiModel, newItem: SearchItemUiModel): Boolean {
        return oldItem == newItem
    }
}
