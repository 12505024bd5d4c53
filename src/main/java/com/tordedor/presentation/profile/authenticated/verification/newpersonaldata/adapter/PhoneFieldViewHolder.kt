/*
 * Shows one phone-number field in the personal-data list and reports user edits upward as
 * FieldUpdatedEvent through onEvent. The text listener is attached once in init, while bind only
 * swaps the model that the listener reads, so a recycled holder reports edits for whichever item
 * was bound last. bind must run before any text change reaches the listener, because reading the
 * lateinit phoneModel earlier throws.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.addTextChangedListener
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldUpdatedEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PhonePDUiModel
import com.tordedor.views.inputforms.PhoneInputForm

class PhoneFieldViewHolder(itemView: View, private val onEvent: (PersonalDataEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_phone
    }

    /**
     * Assigned in bind and read by the init listener to get the current field name and value.
     */
    private lateinit var phoneModel: PhonePDUiModel

    init {
        itemView.findViewById<PhoneInputForm>(R.id.phoneInputForm)
            .apply {
                this.editText?.addTextChangedListener { text ->
                    if (text != phoneModel.value)
                        if (this.editText?.isFocused == true)
                            onEvent(
                                FieldUpdatedEvent(
                                    phoneModel.fieldName,
                                    text
                                )
                            )
                }
            }
    }

    fun bind(entity: PhonePDUiModel) {
        phoneModel = entity

        itemView.findViewById<PhoneInputForm>(R.id.phoneInputForm)
            .apply {
                contentDescription = entity.fieldName
                isRequired = entity.required
                label = entity.hint
                setUiModel(entity.phoneEditTextUiModel)
                // A null or non-String value shows an empty field, and only one leading "+" is
                // dropped, so "+441234" is displayed as "441234".
                text = (entity.value as? String)?.removePrefix("+") ?: ""
                setError(entity.errorText)
            }
    }
}
