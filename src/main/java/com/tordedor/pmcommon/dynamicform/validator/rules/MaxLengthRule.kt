/*
 * Passes strings no longer than a fixed character count, and reports that count in its error.
 */
package com.tordedor.pmcommon.dynamicform.validator.rules

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

class MaxLengthRule(
    private val maxLength: Int,
) : ValidationRule {

    override fun validate(string: String?): Boolean {
        // Null counts as length 0, e.g. maxLength 5 accepts null and "abcde" but rejects "abcdef".
        return (string?.length ?: 0) <= maxLength
    }

    override fun errorText(): TextUiModel = TextUiModel(
        R.string.validator_max_length_error,
        maxLength
    )
}
