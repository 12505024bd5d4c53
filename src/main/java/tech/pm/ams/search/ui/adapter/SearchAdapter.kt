/*
 * Shows a flat list of search items as event rows, tournament headers and sport headers, diffing
 * updates with SearchAdapterItemUiDiffUtil. Each item's class picks a layout resource ID, and that
 * ID is the view type. onCreateViewHolder inflates that layout and builds the matching holder.
 * onBindViewHolder casts the holder back by the item's type. Event and tournament holders forward
 * user actions to the shared callback, while sport headers get no callback and emit nothing.
 */
package tech.pm.ams.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.search.ui.entity.EventUiModel
import tech.pm.ams.search.ui.entity.SearchItemUiModel
import tech.pm.ams.search.ui.entity.SportUiModel
import tech.pm.ams.search.ui.entity.TournamentUiModel

class SearchAdapter(private val callback: (SearchAdapterEvent) -> Unit) :
    ListAdapter<SearchItemUiModel, RecyclerView.ViewHolder>(SearchAdapterItemUiDiffUtil()) {


    /**
     * The when has no else, so these three types must cover every SearchItemUiModel, or this would
     * not compile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EventUiModel -> {
                EventViewHolder.LAYOUT_ID
            }
            is TournamentUiModel -> {
                TournamentHeaderViewHolder.LAYOUT_ID
            }
            is SportUiModel -> {
                SportHeaderViewHolder.LAYOUT_ID
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout resource ID from getItemViewType, so it can be inflated directly
        // without a lookup table.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            EventViewHolder.LAYOUT_ID -> {
                EventViewHolder(view, callback)
            }
            TournamentHeaderViewHolder.LAYOUT_ID -> {
                TournamentHeaderViewHolder(view, callback)
            }
            SportHeaderViewHolder.LAYOUT_ID -> {
                SportHeaderViewHolder(view)
            }
            else -> error("Not supported view type")
        }
    }


    /**
     * The casts hold because getItemViewType maps each model type to its own holder. If the two
     * mappings ever disagree, this throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is EventUiModel -> (holder as EventViewHolder).bind(item)
            is TournamentUiModel -> (holder as TournamentHeaderViewHolder).bind(item)
            is SportUiModel -> (holder as SportHeaderViewHolder).bind(item)
        }
    }
}
