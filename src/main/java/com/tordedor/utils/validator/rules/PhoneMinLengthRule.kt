/*
 * Requires a minimum phone length with plus signs ignored and picks a plural error text from the
 * limit.
 */
package com.tordedor.utils.validator.rules

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.ValidationRule

class PhoneMinLengthRule(val minCount: Int) : ValidationRule {

    override fun errorTextUiModel(): TextUiModel {
        // The plural form follows the last two digits, as in MinLengthRule.
        val pluralId = if (minCount % 100 in 11..14) R.string.min_length_error else when (minCount % 10) {
            1 -> R.string.min_length_one_error
            2, 3, 4 -> R.string.min_length_few_error
            else -> R.string.min_length_error
        }
        return TextUiModel(pluralId, minCount)
    }

    override fun validate(value: String?): Boolean {
        // Unlike MinLengthRule, null and empty input get no exemption: they count 0 and fail
        // whenever minCount is above 0. "+123" with minCount 4 counts 3 and fails.
        return value?.replace("+", "")?.length ?: 0 >= minCount
    }
}
