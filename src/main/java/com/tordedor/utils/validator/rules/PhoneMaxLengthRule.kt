/*
 * Caps phone input length with plus signs ignored and reuses the generic maximum-length error.
 */
package com.tordedor.utils.validator.rules

import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.ValidationRule

class PhoneMaxLengthRule(val maxCount: Int) : ValidationRule {

    override fun errorTextUiModel(): TextUiModel {
        return TextUiModel(R.string.max_length_error, maxCount)
    }

    override fun validate(value: String?): Boolean {
        // Every "+" is removed before counting. With maxCount 5, "+12345" counts 5 and passes, and
        // null counts 0.
        return value?.replace("+", "")?.length ?: 0 <= maxCount
    }

}
