/*
 * Shows HistoryUiModel rows in a RecyclerView: ListAdapter diffs each submitted list with
 * HistoryDiffUtil, and every row holder is handed the same click callback.
 */
package pm.tech.ams.search.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pm.tech.ams.search.common.entity.HistoryUiModel

class HistoryAdapter(private val callback: (onHistoryItemClick: OnHistoryItemClick) -> Unit) :
    ListAdapter<HistoryUiModel, QueryHistoryVH>(HistoryDiffUtil()) {

    override fun onBindViewHolder(holder: QueryHistoryVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryHistoryVH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(QueryHistoryVH.LAYOUT_ID, parent, false)
        return QueryHistoryVH(itemView, callback)
    }
}
