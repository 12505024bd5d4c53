/*
 * Tells ListAdapter how quick access buttons changed: two items count as the same entry when their
 * runtime classes match, and their contents match only when the models are equal.
 */
package com.tordedor.presentation.top.adapters

import androidx.recyclerview.widget.DiffUtil
import com.tordedor.presentation.top.entity.QuickAccessButtonUiModel

class QuickAccessButtonsDiffCallback : DiffUtil.ItemCallback<QuickAccessButtonUiModel>() {
    override fun areItemsTheSame(oldItem: QuickAccessButtonUiModel, newItem: QuickAccessButtonUiModel): Boolean =
        oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(oldItem: QuickAccessButtonUiModel, newItem: QuickAccessButtonUiModel): Boolean =
        oldItem == newItem
}
