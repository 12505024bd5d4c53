/*
 * Shows a list of validation rules in a RecyclerView, choosing a row layout by rule subtype.
 * Callers push new lists through update, which stores the list and then lets DiffUtil dispatch
 * only the changed rows. getItemViewType, onCreateViewHolder and onBindViewHolder must agree: the
 * view type is the holder's layout ID, that ID is inflated directly, and the holder is cast back
 * by model type.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ExceptionValidationRuleUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.StandardValidationRuleUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationRuleUiModel

class ValidationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ruleUiModels: List<ValidationRuleUiModel> = emptyList()

    override fun getItemCount() = ruleUiModels.size

    /**
     * The when has no else branch, which compiles only if ValidationRuleUiModel is sealed with
     * these two subtypes; returning the layout ID lets onCreateViewHolder inflate it directly.
     */
    override fun getItemViewType(position: Int) = when (ruleUiModels[position]) {
        is ExceptionValidationRuleUiModel -> ExceptionValidationRuleViewHolder.LAYOUT_ID
        is StandardValidationRuleUiModel -> StandardValidationRuleViewHolder.LAYOUT_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            StandardValidationRuleViewHolder.LAYOUT_ID -> StandardValidationRuleViewHolder(rootView)
            ExceptionValidationRuleViewHolder.LAYOUT_ID ->
                ExceptionValidationRuleViewHolder(rootView)
            else -> throw IllegalArgumentException("Unsupported rule viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val ruleUiModel = ruleUiModels[position]) {
            is StandardValidationRuleUiModel -> {
                (holder as StandardValidationRuleViewHolder).bind(ruleUiModel)
            }
            is ExceptionValidationRuleUiModel -> {
                (holder as ExceptionValidationRuleViewHolder).bind(ruleUiModel)
            }
        }
    }

    fun update(validationRuleUiModels: List<ValidationRuleUiModel>) {
        val oldItems: List<ValidationRuleUiModel> = ruleUiModels
        // The new list is stored before diffing, so the rebinds that dispatchUpdatesTo triggers
        // read the new items.
        ruleUiModels = validationRuleUiModels

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = validationRuleUiModels.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows with equal tags count as one item, so a rule whose isValid flips is
                // dispatched as a change, not a remove and insert.
                return oldItems[oldItemPosition].tag == validationRuleUiModels[newItemPosition].tag
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == validationRuleUiModels[newItemPosition]
            }
        })

        diffResult.dispatchUpdatesTo(this)
    }
}
