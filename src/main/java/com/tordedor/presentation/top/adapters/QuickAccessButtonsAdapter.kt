/*
 * Shows a list of quick access buttons. ListAdapter diffs each submitted list with
 * QuickAccessButtonsDiffCallback, and onCreateViewHolder inflates the item layout without
 * attaching it to the parent. Every holder gets the same click callback, and onBindViewHolder
 * binds the item at its position.
 */
package com.tordedor.presentation.top.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.tordedor.R
import com.tordedor.presentation.top.entity.QuickAccessButtonUiModel

class QuickAccessButtonsAdapter(
    private val onQuickAccessButtonClick: (QuickAccessButtonsViewHolderEvent) -> Unit
) : ListAdapter<QuickAccessButtonUiModel, QuickAccessButtonViewHolder>(QuickAccessButtonsDiffCallback()) {

    override fun onBindViewHolder(holder: QuickAccessButtonViewHolder, position: Int) {
        // getItem reads from the list most recently applied after submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessButtonViewHolder =
        QuickAccessButtonViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_quick_access_button, parent, false),
            onQuickAccessButtonClick = onQuickAccessButtonClick
        )
}
