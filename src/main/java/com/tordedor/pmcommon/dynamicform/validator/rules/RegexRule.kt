/*
 * Passes strings that a regular expression matches in full, with an error resource that callers
 * can override.
 */
package com.tordedor.pmcommon.dynamicform.validator.rules

import androidx.annotation.StringRes

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

import java.util.regex.Pattern

class RegexRule(
    private val regex: String,
    @StringRes private val errorMessageRes: Int = R.string.validator_regex_error,
) : ValidationRule {

    override fun validate(string: String?): Boolean {
        // A malformed regex throws here, not at construction; null is tested as "".
        return Pattern.compile(regex).matcher(string ?: "").matches()
    }

    override fun errorText(): TextUiModel = TextUiModel(textRes = errorMessageRes)
}
