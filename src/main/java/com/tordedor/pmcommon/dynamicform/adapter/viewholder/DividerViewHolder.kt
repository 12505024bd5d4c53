/*
 * Draws a divider row by giving its model to the generated binding of the divider_view_holder
 * layout.
 */
package com.tordedor.pmcommon.dynamicform.adapter.viewholder

import android.view.ViewGroup

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.DividerViewHolderBinding
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.model.DividerFieldUiModel

class DividerViewHolder(root: ViewGroup) :
    BaseViewHolder<DividerFieldUiModel, DividerViewHolderBinding>(R.layout.divider_view_holder, root) {
    /**
     * Applying pending bindings at once keeps a recycled row from showing the previous item until
     * the next frame.
     */
    override fun bind(item: DividerFieldUiModel) {
        binding.item = item
        binding.executePendingBindings()
    }
}
