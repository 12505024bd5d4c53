/*
 * Checks a repeated password against the first entry. Each call builds a fresh validation with two
 * optional tagged rules, REQUIRED and SAME, and returns the detailed result for the password.
 */
package tech.pm.apm.core.changepassword.domain

import javax.inject.Inject
import tech.pm.apm.core.common.validation.TaggedRule
import tech.pm.apm.core.common.validation.Validation
import tech.pm.apm.core.common.validation.ValidationResult
import tech.pm.apm.core.common.validation.model.TypeValidation
import tech.pm.apm.core.common.validation.rules.LengthStringRule
import tech.pm.apm.core.common.validation.rules.StringRule

internal class ValidateRepeatPasswordUseCase @Inject constructor() {
    operator fun invoke(
        password: String,
        comparisonPassword: String
    ): ValidationResult {
        val passwordValidation: Validation<String> = Validation.Builder<String>().apply {
            val requiredRule = LengthStringRule(1, Int.MAX_VALUE)
            addOptionalRule(TaggedRule(TypeValidation.REQUIRED.name, requiredRule, isExisted = true))

            // This rule is made from comparisonPassword, an argument of invoke, so the validation
            // is built on every call instead of being kept in a field as in the required-password
            // check.
            val sameRule = StringRule(comparisonPassword)
            addOptionalRule(TaggedRule(TypeValidation.SAME.name, sameRule, isExisted = true))
        }.build()
        return passwordValidation.validateWithDetails(password)
    }

}
