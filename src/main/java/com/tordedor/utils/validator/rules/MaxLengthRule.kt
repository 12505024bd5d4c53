/*
 * Passes strings no longer than maxCount and supplies a length error carrying that limit.
 */
package com.tordedor.utils.validator.rules

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.ValidationRule

class MaxLengthRule(val maxCount: Int) : ValidationRule {

    override fun errorTextUiModel(): TextUiModel {
        return TextUiModel(R.string.max_length_error, maxCount)
    }

    override fun validate(value: String?): Boolean {
        // Elvis binds tighter than <=, so null counts as length 0. With maxCount 4, "abcde" fails.
        return value?.length ?: 0 <= maxCount
    }

}
