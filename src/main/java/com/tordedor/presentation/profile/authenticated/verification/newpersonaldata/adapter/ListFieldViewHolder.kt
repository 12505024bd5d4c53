/*
 * Binds one list-choice form row: focus or the end icon opens a list dialog of the model's values
 * instead of the keyboard. Each pick, dismissal or clear is reported through eventListener as a
 * FieldUpdatedEvent. The listeners are wired once in init but read the model field when they run,
 * so after a rebind they act on the entity shown now. bind must run before any of them fires.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.presentation.common.showListDialog
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldUpdatedEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.ListFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import com.tordedor.views.inputforms.InputForm
import kotlinx.android.synthetic.main.item_personal_data_list.view.*

class ListFieldViewHolder(
    itemView: View,
    private val eventListener: (event: PersonalDataEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_list
    }

    // Set only by bind, so reading it before the first bind throws
    // UninitializedPropertyAccessException; the dialog and clear handlers depend on bind having
    // run.
    private lateinit var model: ListFieldFormPDUiModel

    init {
        // Shared by the focus listener and the end icon. It hides any open keyboard, then shows
        // model.listValues.second with model.selectedIndex preselected. A pick writes the value
        // into the field and sends its index. A dismiss clears focus, so the next tap can gain
        // focus and reopen the dialog, and sends the current text with index -1.
        val showDialog = {
            itemView.ifList.editText?.hideKeyboard()
            showListDialog(
                itemView.context,
                model.hint,
                items = model.listValues.second,
                selectedIndex = model.selectedIndex,
                onItemSelected = { index, selectedValue ->
                    itemView.ifList.text = selectedValue
                    eventListener(
                        FieldUpdatedEvent(
                            model.fieldName,
                            itemView.ifList.text,
                            index
                        )
                    )
                },
                onDismiss = {
                    itemView.ifList.editText?.clearFocus()
                    eventListener(
                        FieldUpdatedEvent(
                            model.fieldName,
                            itemView.ifList.text,
                            -1
                        )
                    )
                })
        }

        // Keeps the soft keyboard from appearing when the input is focused, because the value
        // comes from the dialog.
        itemView.ifList.editText?.setShowSoftInputOnFocus(false)

        // Opens the list dialog instead of the keyboard when the field gets focus
        itemView.ifList.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showDialog()
        }

        // Clearing reports an empty string for model.fieldName; unlike the dialog callbacks, it
        // passes no index argument.
        itemView.ifList.setClearButtonListener {
            eventListener(FieldUpdatedEvent(model.fieldName, ""))
            itemView.ifList.clearFocus()
        }

        itemView.ifList.setEndIconClickListener {
            showDialog()
        }
    }

    // Runs on every bind and rebind: it swaps in the entity so the init listeners target it, then
    // resets label, required flag, text and error from it.
    fun bind(entity: ListFieldFormPDUiModel) {
        model = entity
        itemView.ifList.contentDescription = entity.fieldName
        itemView.ifList.text = ""
        itemView.ifList.isRequired = entity.required
        itemView.ifList.label = entity.hint
        // entity.value must be a String or null; any other type makes the as String? cast throw
        // ClassCastException, and null is shown as an empty field.
        itemView.ifList.text = entity.value as String? ?: ""
        itemView.ifList.setError(entity.errorText)
    }
}
