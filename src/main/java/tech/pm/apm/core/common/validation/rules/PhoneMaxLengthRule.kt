/*
 * Caps a phone number's length, ignoring plus signs, and reports the limit in its error text.
 */
package tech.pm.apm.core.common.validation.rules

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

import tech.pm.apm.core.R

class PhoneMaxLengthRule(private val maxCount: Int) : ValidationRule {

    override fun errorText(): TextUiModel {
        return TextUiModel(
            R.string.max_length_error,
            maxCount
        )
    }

    override fun validate(t: String?): Boolean {
        // Elvis binds before <=, so null counts as length 0, and "+12345" counts as 5.
        return t?.replace("+", "")?.length ?: 0 <= maxCount
    }
}
