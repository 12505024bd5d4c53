/*
 * Plugs MoreEventsUiModel items into a multi-type list: getViewType claims them, createViewHolder
 * builds MoreEventsViewHolder for that type, and bindViewHolder passes the stored
 * parentAdapterPosition along.
 */
package com.tordedor.presentation.top.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.ViewHolderProvider
import com.tordedor.presentation.top.entity.MoreEventsUiModel

class MoreViewHolderProvider(
    private val callback: (EventsAdapterEvent) -> Unit
) : ViewHolderProvider {

    var parentAdapterPosition: Int? = null

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is MoreEventsUiModel && newItem is MoreEventsUiModel) {
            oldItem == newItem
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any two MoreEventsUiModel instances count as the same item, so a changed model is diffed
        // as a content update rather than a removal and insertion.
        return oldItem is MoreEventsUiModel && newItem is MoreEventsUiModel
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Mismatched holders or items are skipped.
        if (holder is MoreEventsViewHolder && item is MoreEventsUiModel) {
            holder.bind(item, parentAdapterPosition)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // The view type is the layout resource id, so it can be inflated directly; other types
        // yield null.
        val idItem = when (viewType) {
            MoreEventsViewHolder.LAYOUT_ID -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                MoreEventsViewHolder(view, callback)
            }
            else -> null
        }
        return idItem
    }

    override fun getViewType(item: Any): Int? {
        return if (item is MoreEventsUiModel) {
            MoreEventsViewHolder.LAYOUT_ID
        } else {
            null
        }
    }
}
