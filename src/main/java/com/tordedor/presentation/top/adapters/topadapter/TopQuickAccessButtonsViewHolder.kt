/*
 * Hands the buttons list to a horizontal QuickAccessButtonsAdapter made once per holder. A
 * button's event comes back through TopAdapter's callback as OnQuickAccessButtonsEvent.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.top.adapters.QuickAccessButtonsAdapter
import com.tordedor.presentation.top.entity.TopQuickAccessButtonsUiModel

/**
 * The row of quick-access buttons under the slides.
 */
internal class TopQuickAccessButtonsViewHolder(
    itemView: View,
    onTopAdapterEvent: (TopAdapterEvent) -> Unit
) : BaseTopEventHolder<TopQuickAccessButtonsUiModel>(itemView) {

    /**
     * The adapter's event is wrapped here, so TopAdapter passes its callback on unchanged.
     */
    private val adapter = QuickAccessButtonsAdapter { onTopAdapterEvent(OnQuickAccessButtonsEvent(it)) }

    init {
        itemView.findViewById<RecyclerView>(R.id.rvHorizontal).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@TopQuickAccessButtonsViewHolder.adapter
        }
    }

    override fun bind(entity: TopQuickAccessButtonsUiModel) {
        // Each bind submits the model's list, replacing what the row showed for its previous
        // block.
        adapter.submitList(entity.quickAccessButtonsList)
    }

    companion object {
        const val LAYOUT_ID = R.layout.top_quick_access_buttons_view_holder
    }
}
