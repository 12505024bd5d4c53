/*
 * Binds one editable text field of the form list and reports user edits to eventListener as
 * FieldUpdatedEvent. A text watcher set once in init reads the model from the latest bind. Bind
 * resets the label, input type, text, error, editor action and content description for each
 * entity, because a recycled holder keeps whatever its previous entity set.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.addTextChangedListener
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldUpdatedEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import inputlisteners.DoneEditorActionListener
import kotlinx.android.synthetic.main.item_personal_data_field.view.*

class FieldViewHolder(
    itemView: View,
    private val eventListener: (PersonalDataEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_field
    }

    private lateinit var model: FieldFormPDUiModel

    init {
        // This runs before the watcher is attached, so the reset cannot reach the model before
        // bind sets it.
        itemView.textInputLayout.text = ""
        itemView.textInputLayout.editText?.addTextChangedListener { text ->
            if (model.value != text) {
                if (itemView.textInputLayout.editText?.isFocused == true) {
                    eventListener(FieldUpdatedEvent(model.fieldName, text))
                }
            }
        }
    }

    fun bind(entity: FieldFormPDUiModel) {
        model = entity

        itemView.textInputLayout.isRequired = entity.required
        itemView.textInputLayout.label = entity.hint
        if (itemView.textInputLayout.editText?.inputType != entity.inputType) {
            itemView.textInputLayout.editText?.inputType = entity.inputType
        }

        val value = entity.value as? String
        if (value != null) {
            itemView.textInputLayout.text = value
            // Puts the cursor after the last character, e.g. at index 4 for "Anna".
            itemView.textInputLayout.editText?.setSelection(value.length)
            itemView.textInputLayout.setError(entity.errorText)
        } else {
            itemView.textInputLayout.text = ""
            itemView.textInputLayout.error = null
        }

        if (entity.isLastItem) {
            itemView.textInputLayout.editText?.setOnEditorActionListener(
                DoneEditorActionListener.INSTANCE
            )
        } else {
            // Cleared for other items, so a recycled holder does not keep the last item's
            // listener.
            itemView.textInputLayout.editText?.setOnEditorActionListener(null)
        }

        itemView.textInputLayout.editText?.contentDescription = entity.fieldName
    }
}
