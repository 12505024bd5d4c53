/*
 * Passes strings at least a fixed character count long, and reports that count in its error.
 */
package com.tordedor.pmcommon.dynamicform.validator.rules

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

class MinLengthRule(
    private val minLength: Int,
) : ValidationRule {

    override fun validate(string: String?): Boolean {
        // Null counts as length 0, so with minLength 1 both null and "" fail.
        return (string?.length ?: 0) >= minLength
    }

    override fun errorText() = TextUiModel(
        R.string.validator_min_length_error,
        minLength
    )
}
