package tech.pm.apm.core.common.validation.rules

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.ValidationRule

import tech.pm.apm.core.R

class PhoneMinLengthRule(private val minCount: Int) : ValidationRule {

    override fun errorText(): TextUiModel {
        // Plural form is picked by the last two digits of the count
        return TextUiModel(
            if (minCount % 100 in 11..14) R.string.min_length_error else when (minCount % 10) {
                // For example, 21 takes this form.
                1 -> R.string.min_length_one_error
                2, 3, 4 -> R.string.min_length_few_error
                else -> R.string.min_length_error
            }, minCount
        )
    }

    override fun validate(t: String?): Boolean {
        // Plus signs are ignored and null counts as 0, so null fails for any positive minCount.
        return t?.replace("+", "")?.length ?: 0 >= minCount
    }
}
