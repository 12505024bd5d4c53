/*
 * Binds a PhoneFormApiUiModel to a phone input row and reports edits back through eventListener as
 * FieldUpdatedEvent values carrying the row's adapter position. The text and focus watchers are
 * attached once in init and stay with the holder across recycling, while initEntity refreshes the
 * label, field setup, text and error for each model bound.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.PhoneFormApiUiModel

import kotlinx.android.synthetic.main.form_api_phone_item.view.*

import watchers.FocusLostWatcher

class PhoneFormApiViewHolder(
    itemView: View,
    val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.form_api_phone_item
    }

    var model: PhoneFormApiUiModel? = null

    init {
        with(itemView) {
            phoneInputForm.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Only edits made while the field has focus are reported, so text changes
                    // applied while it is unfocused raise no event.
                    if (phoneInputForm.editText?.isFocused == true) {
                        // adapterPosition is read at each edit, so the event names the row's
                        // current position even after the list has shifted.
                        eventListener.invoke(
                            FieldUpdatedEvent(
                                adapterPosition = adapterPosition,
                                value = phoneInputForm.text
                            )
                        )
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            phoneInputForm.editTextFocusWatcher = FocusLostWatcher(this@PhoneFormApiViewHolder, phoneInputForm)
        }
    }

    fun initEntity(uiModel: BaseFormApiUiModel) {
        if (uiModel !is PhoneFormApiUiModel) {
            return
        }
        model = uiModel
        with(itemView) {
            phoneInputForm.setLabel(uiModel.title)
            phoneInputForm.setUiModel(uiModel.phoneEditTextUiModel)
            // Text is written only when it differs from what the field shows, and a null value
            // keeps the current text.
            if (uiModel.value != phoneInputForm.text) {
                uiModel.value?.let {
                    phoneInputForm.text = it.toString()
                }
            }
            // Passed even when null, unlike the list row, which only sets a non-null error.
            phoneInputForm.setError(uiModel.errorText)
        }
    }

}
