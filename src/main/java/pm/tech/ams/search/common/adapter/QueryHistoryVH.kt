/*
 * Binds one history row: it shows the entry's text and, on a click, sends the callback an
 * OnHistoryItemClick built from that entry.
 */
package pm.tech.ams.search.common.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import pm.tech.ams.search.common.R
import pm.tech.ams.search.common.analytics.HistoryAnalyticsModel
import pm.tech.ams.search.common.databinding.HistoryListItemBinding
import pm.tech.ams.search.common.entity.HistoryUiModel

class QueryHistoryVH(
    itemView: View,
    private val callback: (onHistoryItemClick: OnHistoryItemClick) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    private val binding: HistoryListItemBinding = HistoryListItemBinding.bind(itemView)

    fun bind(entity: HistoryUiModel) =
        with(binding) {
            tvLastQueryText.text = entity.text
            // Each bind replaces the listener, so a recycled holder reports its current entry and
            // not an earlier one.
            root.setOnClickListener {
                entity.run {
                    callback(
                        OnHistoryItemClick(
                            text = text,
                            HistoryAnalyticsModel(
                                searchTerm = text,
                                positionIndex = analyticsModel.positionIndex,
                            ),
                        ),
                    )
                }
            }
        }

    companion object {
        @LayoutRes
        private val layoutId: Int = R.layout.history_list_item

        /**
         * The adapter reads this to inflate the row before it constructs the holder.
         */
        val LAYOUT_ID: Int get() = layoutId
    }
}
