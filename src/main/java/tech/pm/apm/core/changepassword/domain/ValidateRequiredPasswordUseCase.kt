/*
 * Checks a password against a single optional rule tagged REQUIRED. The validation is built once,
 * when the instance is created, and every invoke reuses it, because unlike the repeat check it
 * depends on no call argument.
 */
package tech.pm.apm.core.changepassword.domain

import javax.inject.Inject
import tech.pm.apm.core.common.validation.TaggedRule
import tech.pm.apm.core.common.validation.Validation
import tech.pm.apm.core.common.validation.ValidationResult
import tech.pm.apm.core.common.validation.model.TypeValidation
import tech.pm.apm.core.common.validation.rules.LengthStringRule

internal class ValidateRequiredPasswordUseCase @Inject constructor() {

    private val validation: Validation<String> = Validation.Builder<String>().apply {

        val requiredRule = LengthStringRule(1, Int.MAX_VALUE)
        addOptionalRule(TaggedRule(TypeValidation.REQUIRED.name, requiredRule, isExisted = true))
    }.build()

    operator fun invoke(password: String): ValidationResult {
        return validation.validateWithDetails(password)
    }

}
