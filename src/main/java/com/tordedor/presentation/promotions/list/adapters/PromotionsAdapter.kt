/*
 * Lists promotion rows in a RecyclerView with a single view type. Each PromotionViewHolder
 * receives the listener, which takes the item and the activity transition options.
 */
package com.tordedor.presentation.promotions.list.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.presentation.promotions.list.adapters.model.BasePromotionItem
import com.tordedor.presentation.promotions.list.adapters.model.PromotionInfoItem

class PromotionsAdapter(
    private val context: Context,
    private val listener: (PromotionInfoItem, ActivityOptionsCompat) -> Unit
) : RecyclerView.Adapter<PromotionViewHolder>() {

    private val items = mutableListOf<BasePromotionItem>()

    /**
     * Replaces the whole list and redraws every row. An empty list clears the view.
     */
    fun setItems(newItems: List<BasePromotionItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PromotionViewHolder(context, parent, listener)

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) =
        holder.applyData(items[position], null)

    override fun getItemCount() = items.size
}
