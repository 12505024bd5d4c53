/*
 * Matches a phone number, without its plus signs, against a regex, and a failure shows a fixed
 * string resource.
 */
package tech.pm.apm.core.common.validation.rules

import androidx.annotation.StringRes

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

import java.util.regex.Pattern

class PhoneRegexRule(
    private val regex: String,
    @StringRes private val errorMessageRes: Int
) : ValidationRule {

    override fun errorText(): TextUiModel = TextUiModel(errorMessageRes)

    /**
     * The whole string must match, and null is tested as an empty string.
     */
    override fun validate(string: String?): Boolean =
        Pattern.compile(regex).matcher(string?.replace("+", "").orEmpty()).matches()
}
