/*
 * Binds a ListFormApiUiModel to a tappable list field row; the focus watcher is attached once per
 * holder, while each bind sets the label, text, error and a fresh click listener tied to the
 * current model.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel

import kotlinx.android.synthetic.main.form_api_list_item.view.*

import listeners.ListFieldClickListener

import watchers.FocusLostWatcher

class ListFormApiViewHolder(
    itemView: View,
    val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.form_api_list_item
    }

    /**
     * Holds the last model bound, null until initEntity first accepts a list model.
     */
    var model: ListFormApiUiModel? = null

    init {
        itemView.ifList.editTextFocusWatcher = FocusLostWatcher(this, itemView.ifList)
    }

    fun initEntity(uiModel: BaseFormApiUiModel) {
        if (uiModel !is ListFormApiUiModel) {
            return
        }
        model = uiModel
        with(itemView) {
            ifList.setLabel(uiModel.title)
            // A null value leaves whatever text the row showed before, and likewise a null error
            // leaves the field's error as it was.
            uiModel.value?.let { ifList.text = it.toString() }
            vClickContainer.setOnClickListener(ListFieldClickListener(this, uiModel, this@ListFormApiViewHolder))
            uiModel.errorText?.let {
                ifList.setError(it)
            }
        }
    }

}
