/*
 * Validates a repeated password against the first one. A new validator is built on every call
 * because the SAME rule takes the comparison password as its argument, so it cannot be prepared
 * once.
 */
package com.tordedor.domain.profile.nonauthenticated

import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type
import com.tordedor.utils.validation.LengthStringRule
import com.tordedor.utils.validation.StringRule
import com.tordedor.utils.validation.TaggedRule
import com.tordedor.utils.validation.Validation
import com.tordedor.utils.validation.ValidationResult

import javax.inject.Inject

class ValidateRepeatPasswordUseCase @Inject constructor() {

    operator fun invoke(password: String, comparisonPassword: String): ValidationResult {
        val builder = Validation.Builder<String>()
        builder.addOptionalRule(TaggedRule(Type.REQUIRED.name, LengthStringRule(1, Int.MAX_VALUE)))
        // The rule is built from comparisonPassword and tagged SAME, so in the detailed result its
        // outcome stays distinct from the REQUIRED length check.
        builder.addOptionalRule(TaggedRule(Type.SAME.name, StringRule(comparisonPassword)))
        return builder.build().validateWithDetails(password)
    }
}
