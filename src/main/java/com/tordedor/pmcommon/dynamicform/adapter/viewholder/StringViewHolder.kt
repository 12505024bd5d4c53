/*
 * Draws a text field row by giving its model to the data binding of string_view_holder.
 */
package com.tordedor.pmcommon.dynamicform.adapter.viewholder

import android.view.ViewGroup

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.StringViewHolderBinding
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.model.StringFieldUiModel

class StringViewHolder(root: ViewGroup) :
    BaseViewHolder<StringFieldUiModel, StringViewHolderBinding>(R.layout.string_view_holder, root) {

    /**
     * Forcing pending bindings keeps a recycled row from showing old text until the next frame.
     */
    override fun bind(item: StringFieldUiModel) {
        binding.item = item
        binding.executePendingBindings()
    }


}
