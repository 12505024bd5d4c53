/*
 * Draws a header row by handing its model to the binding generated for header_view_holder.
 */
package com.tordedor.pmcommon.dynamicform.adapter.viewholder

import android.view.ViewGroup

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.HeaderViewHolderBinding
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.model.HeaderFieldUiModel

class HeaderViewHolder(root: ViewGroup) :
    BaseViewHolder<HeaderFieldUiModel, HeaderViewHolderBinding>(R.layout.header_view_holder, root) {
    /**
     * The item is applied at once, so the header is up to date before the row is laid out.
     */
    override fun bind(item: HeaderFieldUiModel) {
        binding.item = item
        binding.executePendingBindings()
    }
}
