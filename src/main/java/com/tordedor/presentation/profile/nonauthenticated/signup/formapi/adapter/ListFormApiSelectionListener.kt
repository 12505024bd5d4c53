/*
 * Applies a choice made in a list field: given the chosen index and its text, it shows the text in
 * the row, stores the index on the model, which must be a ListFormApiUiModel or the cast throws,
 * and reports the value with the row's adapter position at the time of the choice.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel

import kotlinx.android.synthetic.main.form_api_list_item.view.*

class ListFormApiSelectionListener(
    private val view: View,
    private val model: BaseFormApiUiModel,
    private val holder: ListFormApiViewHolder
) : (Int, String) -> Unit {
    override fun invoke(index: Int, selectedValue: String) {
        view.ifList.text = selectedValue
        (model as ListFormApiUiModel).selectedIndex = index
        holder.eventListener(FieldUpdatedEvent(holder.adapterPosition, selectedValue))
    }
}
