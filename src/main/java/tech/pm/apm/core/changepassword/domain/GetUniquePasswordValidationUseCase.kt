/*
 * Builds a string validation that, when an old password is given, adds a mandatory rule tagged
 * UNIQUE that is made from that old password.
 */
package tech.pm.apm.core.changepassword.domain

import javax.inject.Inject
import tech.pm.apm.core.common.validation.Validation
import tech.pm.apm.core.common.validation.model.TypeValidation
import tech.pm.apm.core.common.validation.rules.NotStringRule

internal class GetUniquePasswordValidationUseCase @Inject constructor() {
    operator fun invoke(oldPassword: String? = null): Validation<String> {
        return Validation.Builder<String>().apply {
            // A null old password adds no rule, so build() runs on an empty builder.
            if (oldPassword != null) {
                val uniqueRule = NotStringRule(oldPassword)
                addMandatoryRule(TypeValidation.UNIQUE.name, rule = uniqueRule)
            }

        }.build()
    }

}
