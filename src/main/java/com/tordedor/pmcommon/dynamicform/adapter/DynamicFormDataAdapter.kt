/*
 * Shows form field models as rows in a RecyclerView, with one view holder per field kind.
 * getItemViewType turns each item's type into an enum ordinal, onCreateViewHolder maps that number
 * back to a concrete holder, and onBindViewHolder passes the item to that holder's bind. The
 * nested DiffUtil callback decides which rows change when a new list is submitted.
 */
package com.tordedor.pmcommon.dynamicform.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.tordedor.pmcommon.dynamicform.adapter.viewholder.DividerViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.HeaderViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.PhoneViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.SelectViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.StringViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.SwitchViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.BaseViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.base.ViewHolderFabric
import com.tordedor.pmcommon.dynamicform.model.BaseFieldTypeUiModel
import com.tordedor.pmcommon.dynamicform.model.FieldType

class DynamicFormDataAdapter : ListAdapter<BaseFieldTypeUiModel, BaseViewHolder<BaseFieldTypeUiModel, ViewDataBinding>>(
    DynamicDataUIItemsDiffCallback()) {
    private val holderFabric by lazy { ViewHolderFabric() }

    /**
     * The same ordinal is matched in onCreateViewHolder, so both sides stay consistent even if
     * FieldType constants are reordered.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onBindViewHolder(holder: BaseViewHolder<BaseFieldTypeUiModel, ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseFieldTypeUiModel, ViewDataBinding> {
        // The fabric is initialized here but not used for creating holders
        @Suppress("UNUSED_VARIABLE")
        val fabric = holderFabric
        // Each holder is typed to its own model, so this cast is unchecked. Binding works only
        // while every item of a type is the model its holder expects, e.g. a SWITCH item must be a
        // BoolFieldUiModel. Unknown view types fall back to a string row.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            FieldType.HEADER.ordinal -> HeaderViewHolder(parent)
            FieldType.STRING.ordinal -> StringViewHolder(parent)
            FieldType.SWITCH.ordinal -> SwitchViewHolder(parent)
            FieldType.PHONE.ordinal -> PhoneViewHolder(parent)
            FieldType.SELECT.ordinal -> SelectViewHolder(parent)
            FieldType.DIVIDER.ordinal -> DividerViewHolder(parent)
            else -> StringViewHolder(parent)
        } as BaseViewHolder<BaseFieldTypeUiModel, ViewDataBinding>
    }

    class DynamicDataUIItemsDiffCallback : DiffUtil.ItemCallback<BaseFieldTypeUiModel>() {
        override fun areContentsTheSame(oldItem: BaseFieldTypeUiModel, newItem: BaseFieldTypeUiModel): Boolean =
            oldItem == newItem

        /**
         * Items of equal type count as the same row; areContentsTheSame then decides by equality
         * whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: BaseFieldTypeUiModel, newItem: BaseFieldTypeUiModel): Boolean =
            oldItem.type == newItem.type
    }
}
