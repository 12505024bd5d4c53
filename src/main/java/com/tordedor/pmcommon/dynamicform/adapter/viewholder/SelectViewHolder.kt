/*
 * Draws a selectable string field by handing its model to the binding generated for
 * select_view_holder.
 */
package com.tordedor.pmcommon.dynamicform.adapter.viewholder

import android.view.ViewGroup

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.SelectViewHolderBinding
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.model.SelectStringFieldUiModel

class SelectViewHolder(root: ViewGroup) :
    BaseViewHolder<SelectStringFieldUiModel, SelectViewHolderBinding>(R.layout.select_view_holder, root) {
    /**
     * Bindings run immediately, so a reused row never briefly shows the previous item's choice.
     */
    override fun bind(item: SelectStringFieldUiModel) {
        binding.item = item
        binding.executePendingBindings()
    }
}
