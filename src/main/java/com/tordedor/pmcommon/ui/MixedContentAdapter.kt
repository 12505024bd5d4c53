/*
 * Routes each RecyclerView callback to a provider found by scanning the list in order. View type
 * and binding go to the first provider claiming the item, and holder creation to the first
 * accepting the view type. Provider order decides ties, and unclaimed items or types fail with
 * IllegalStateException.
 */
package com.tordedor.pmcommon.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of several kinds: each item is shown by the first of [providers] that has a
 * view type for it, and two lists are compared by the providers of their items.
 */
class MixedContentAdapter(
    private val providers: List<ViewHolderProvider>
) : ListAdapter<Any, RecyclerView.ViewHolder>(ProvidersDiff(providers)) {

    fun setItems(items: List<Any>) = submitList(items)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return providers.firstNotNullOfOrNull { it.getViewType(item) }
            ?: error("No view holder provider shows ${item.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        providers.firstNotNullOfOrNull { it.createViewHolder(parent, viewType) }
            ?: error("No view holder provider makes view type $viewType")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Uses the same provider getItemViewType chose, since both pick the first one claiming the
        // item.
        providers.first { it.getViewType(item) != null }.bindViewHolder(holder, item)
    }

    private class ProvidersDiff(private val providers: List<ViewHolderProvider>) : DiffUtil.ItemCallback<Any>() {

        private fun providerOf(item: Any) = providers.firstOrNull { it.getViewType(item) != null }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val provider = providerOf(oldItem)
            // Items of different providers are never the same, so an item whose provider changes
            // is removed and inserted rather than rebound.
            return provider != null && provider === providerOf(newItem) && provider.areItemsTheSame(oldItem, newItem)
        }

        /**
         * DiffUtil asks this only after areItemsTheSame held, so the old item's provider owns the
         * new one too.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            providerOf(oldItem)?.areContentsTheSame(oldItem, newItem) ?: false
    }
}
