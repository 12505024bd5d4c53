package com.tordedor.utils.validator.rules

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.ValidationRule

class MinLengthRule(val minCount: Int) : ValidationRule {

    override fun errorTextUiModel(): TextUiModel {
        // The plural form follows the last digit. For example, 21 takes the "one" form and 22 the
        // "few" form, while 11 to 14 take the "many" form.
        val pluralId = when (if (minCount % 100 in 11..14) 0 else minCount % 10) {
            1 -> R.string.min_length_one_error
            2, 3, 4 -> R.string.min_length_few_error
            else -> R.string.min_length_error
        }
        return TextUiModel(pluralId, minCount)
    }

    override fun validate(value: String?): Boolean {
        // Null and empty pass. Pair this with RequiredRule to reject them.
        return value.isNullOrEmpty() || value.length >= minCount
    }
}
