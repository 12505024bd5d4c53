/*
 * Checks only that a password is present, using one REQUIRED-tagged length rule that is built once
 * per instance in init.
 */
package com.tordedor.domain.profile.nonauthenticated

import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type
import com.tordedor.utils.validation.LengthStringRule
import com.tordedor.utils.validation.TaggedRule
import com.tordedor.utils.validation.Validation
import com.tordedor.utils.validation.ValidationResult

import javax.inject.Inject

class ValidateRequiredPasswordUseCase @Inject constructor() {

    /**
     * Assigned once in init and only read afterwards, so every invoke call reuses the same rule
     * set.
     */
    val validation: Validation<String>

    init {
        val builder = Validation.Builder<String>()
        builder.addOptionalRule(TaggedRule(Type.REQUIRED.name, LengthStringRule(1, Int.MAX_VALUE)))
        validation = builder.build()
    }

    /**
     * The result comes from validateWithDetails, so callers get per-tag outcomes rather than a
     * bare pass or fail.
     */
    operator fun invoke(password: String): ValidationResult = validation.validateWithDetails(password)
}
