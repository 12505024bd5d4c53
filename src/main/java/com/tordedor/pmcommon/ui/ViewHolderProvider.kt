package com.tordedor.pmcommon.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of rows of a list: which items it shows (a view type, null for items it does not
 * show), how it makes and binds their holders and how it tells two of its items apart.
 * A list adapter asks its providers in turn.
 */
interface ViewHolderProvider {

    fun getViewType(item: Any): Int?

    /**
     * Null when the view type is not one of this provider's.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder?

    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean
}
