/*
 * Diffs query history rows for a list adapter: two rows are the same item when their text matches,
 * and unchanged when the models are equal.
 */
package pm.tech.ams.search.common.adapter

import androidx.recyclerview.widget.DiffUtil
import pm.tech.ams.search.common.entity.HistoryUiModel

class HistoryDiffUtil : DiffUtil.ItemCallback<HistoryUiModel>() {
    override fun areItemsTheSame(oldItem: HistoryUiModel, newItem: HistoryUiModel): Boolean = oldItem.text == newItem.text

    override fun areContentsTheSame(oldItem: HistoryUiModel, newItem: HistoryUiModel): Boolean = oldItem == newItem
}
