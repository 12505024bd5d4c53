/*
 * Tells ListAdapter's diffing which rows are the same entry, by equal fieldName. It also decides
 * whether a row needs rebinding, looking only at the value and error of field models and the
 * enabled and loading state of the save button.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDFieldUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SaveButtonUiModel

class ModelDiffCallback : DiffUtil.ItemCallback<BasePDUiModel>() {
    override fun areItemsTheSame(
        oldItem: BasePDUiModel,
        newItem: BasePDUiModel
    ): Boolean {
        return oldItem.fieldName == newItem.fieldName
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: BasePDUiModel,
        newItem: BasePDUiModel
    ): Boolean {
        if (oldItem is BasePDFieldUiModel && newItem is BasePDFieldUiModel) {
            // Values compare only as strings, and a non-String value counts as null. For example,
            // old "Ann" against new "Anna" returns false and rebinds, but two different non-String
            // values count as equal.
            if ((oldItem.value as? String) != (newItem.value as? String)) return false
            if (oldItem.errorText != newItem.errorText) return false
        } else if (oldItem is SaveButtonUiModel && newItem is SaveButtonUiModel) {
            if (oldItem.isEnabled != newItem.isEnabled) return false
            if (oldItem.isLoadingVisible != newItem.isLoadingVisible) return false
        }
        // Any other pair, including two models of different types that share a fieldName, is
        // treated as unchanged.
        return true
    }
}
