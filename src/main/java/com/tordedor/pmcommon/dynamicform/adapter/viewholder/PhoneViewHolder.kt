/*
 * Draws a phone field row by passing its model to the data binding of phone_view_holder.
 */
package com.tordedor.pmcommon.dynamicform.adapter.viewholder

import android.view.ViewGroup

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.PhoneViewHolderBinding
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.model.PhoneFieldUiModel

class PhoneViewHolder(root: ViewGroup) :
    BaseViewHolder<PhoneFieldUiModel, PhoneViewHolderBinding>(R.layout.phone_view_holder, root) {
    /**
     * executePendingBindings pushes the new item to the views now rather than on the next frame.
     */
    override fun bind(item: PhoneFieldUiModel) {
        binding.item = item
        binding.executePendingBindings()
    }
}
