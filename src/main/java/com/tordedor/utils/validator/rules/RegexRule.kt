/*
 * Checks strings against a regular expression, optionally after transforming them, with a
 * configurable error text resource.
 */
package com.tordedor.utils.validator.rules

import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.ValidationRule
import java.util.regex.Pattern

class RegexRule(
        val regex: String,
        @StringRes val errorMessageRes: Int = R.string.form_api_field_error_19,
        val valueTransformer: (String) -> String = { it }
) : ValidationRule {

    override fun errorTextUiModel() = TextUiModel(errorMessageRes)

    override fun validate(value: String?): Boolean {
        // Null or empty input passes, so rejecting blanks is left to a rule such as RequiredRule.
        return if (value.isNullOrEmpty()) {
            true
        } else {
            // The pattern is compiled on every call, and matches() needs the whole transformed
            // string to match. For instance, regex \d+ with a transformer that strips spaces
            // accepts "12 34".
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(valueTransformer(value))
            return matcher.matches()
        }
    }
}
