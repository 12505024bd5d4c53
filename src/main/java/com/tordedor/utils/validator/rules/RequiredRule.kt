/*
 * Fails null or empty strings with a fixed required-field error.
 */
package com.tordedor.utils.validator.rules

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.ValidationRule

class RequiredRule : ValidationRule {

    override fun errorTextUiModel(): TextUiModel {
        return TextUiModel(R.string.form_api_field_error_1000)
    }

    override fun validate(value: String?): Boolean {
        // Nothing is trimmed, so a value of only spaces passes.
        return !value.isNullOrEmpty()
    }
}
