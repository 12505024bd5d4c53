/*
 * Renders a flat list of balance rows in a RecyclerView, choosing one of four holders by item
 * type. Each item's layout resource id doubles as its view type, so getItemViewType and
 * onCreateViewHolder agree without a separate mapping. Click events from the holders all reach the
 * single eventListener passed in, which the plain and expandable row holders share.
 */
package com.tordedor.presentation.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.presentation.balance.uimodel.BalanceDividerUiModel
import com.tordedor.presentation.balance.uimodel.BalanceItemUiModel
import com.tordedor.presentation.balance.uimodel.BalanceUiModel
import com.tordedor.presentation.balance.uimodel.ExpandableBalanceItemUiModel
import com.tordedor.presentation.balance.uimodel.NestedBalanceItemUiModel

class BalanceAdapter(
    private val eventListener: (BalanceEvent) -> Unit
) : ListAdapter<BalanceUiModel, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BalanceItemUiModel -> BalanceItemViewHolder.LAYOUT_ID
        is NestedBalanceItemUiModel -> NestedBalanceItemViewHolder.LAYOUT_ID
        is ExpandableBalanceItemUiModel -> ExpandableBalanceItemViewHolder.LAYOUT_ID
        // Matched by equality rather than by type check, so the divider model is compared as a
        // single value.
        BalanceDividerUiModel -> BalanceDividerViewHolder.LAYOUT_ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dividers have no data to bind and fall through to the empty branch.
        when (val item = getItem(position)) {
            is BalanceItemUiModel -> (holder as BalanceItemViewHolder).bind(item)
            is NestedBalanceItemUiModel -> (holder as NestedBalanceItemViewHolder).bind(item)
            is ExpandableBalanceItemUiModel -> (holder as ExpandableBalanceItemViewHolder).bind(
                item
            )
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout resource id of the item
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Only the plain and expandable rows receive the listener; nested rows and dividers send
        // no events.
        return when (viewType) {
            BalanceItemViewHolder.LAYOUT_ID -> BalanceItemViewHolder(view, eventListener)
            ExpandableBalanceItemViewHolder.LAYOUT_ID ->
                ExpandableBalanceItemViewHolder(view, eventListener)
            NestedBalanceItemViewHolder.LAYOUT_ID -> NestedBalanceItemViewHolder(view)
            BalanceDividerViewHolder.LAYOUT_ID -> BalanceDividerViewHolder(view)
            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * Any two items of the same class count as the same item, so DiffUtil pairs rows by type and
     * then uses data equality to decide whether a row must be rebound.
     */
    class ItemCallback : DiffUtil.ItemCallback<BalanceUiModel>() {

        override fun areItemsTheSame(oldItem: BalanceUiModel, newItem: BalanceUiModel): Boolean {
            return oldItem.javaClass == newItem.javaClass
        }

        override fun areContentsTheSame(
            oldItem: BalanceUiModel,
            newItem: BalanceUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
