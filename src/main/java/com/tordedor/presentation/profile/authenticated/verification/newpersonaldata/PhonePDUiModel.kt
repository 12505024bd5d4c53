/*
 * Phone-number form field: it passes the shared field data and validator up to the base model,
 * keeps the phone input's own model, and overrides how its value becomes a request value.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.Validator
import com.tordedor.views.inputforms.PhoneEditTextUiModel

class PhonePDUiModel(
    fieldName: String,
    fieldHint: String,
    required: Boolean,
    value: Any? = null,
    fieldModel: PhoneEditTextUiModel,
    formValidator: Validator?,
    errorText: TextUiModel? = null
) : BasePDFieldUiModel(fieldName, fieldHint, required, value, validator = formValidator, errorText = errorText) {

    val phoneEditTextUiModel: PhoneEditTextUiModel = fieldModel

    // The request value always carries a leading "+"
    override fun toRequestValue(): String? {
        // A null value gives null; a non-String value makes the cast throw.
        val str = value as String?
        return str?.let {
            // For example "49123" becomes "+49123", while any value containing "+" anywhere is
            // returned unchanged.
            if (it.contains("+"))
                it
            else "+$it"
        }
    }
}
