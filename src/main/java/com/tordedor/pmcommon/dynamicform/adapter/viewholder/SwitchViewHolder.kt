/*
 * Draws a boolean field as a row using the bool_view_holder layout and its generated binding.
 */
package com.tordedor.pmcommon.dynamicform.adapter.viewholder

import android.view.ViewGroup

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.BoolViewHolderBinding
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.model.BoolFieldUiModel

class SwitchViewHolder(root: ViewGroup) :
    BaseViewHolder<BoolFieldUiModel, BoolViewHolderBinding>(R.layout.bool_view_holder, root) {
    /**
     * The switch state is applied immediately instead of waiting for the next frame.
     */
    override fun bind(item: BoolFieldUiModel) {
        binding.item = item
        binding.executePendingBindings()
    }

}
