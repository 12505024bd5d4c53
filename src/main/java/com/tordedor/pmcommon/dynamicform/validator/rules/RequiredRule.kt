/*
 * Rejects missing input with a fixed required-field message.
 */
package com.tordedor.pmcommon.dynamicform.validator.rules

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

class RequiredRule : ValidationRule {

    override fun validate(string: String?): Boolean {
        // Only null and "" fail; whitespace such as " " passes.
        return !(string == null || string.isEmpty())
    }
    override fun errorText() : TextUiModel = TextUiModel(textRes = R.string.validator_required_error)
}
