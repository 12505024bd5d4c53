/*
 * Folds a list of field validators into one ValidationRules, setting a flag or building a rule
 * object for each validator type.
 */
package com.tordedor.utils.rxvalidator.rules

import com.tordedor.data.profile.nonauthenticated.fullreg.validator.FieldValidator
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type

fun convert(fieldValidators: List<FieldValidator>): ValidationRules {
    val validationRules = ValidationRules()

    for (item in fieldValidators) {
        // A later validator of the same type replaces the earlier one, and types not listed are
        // ignored; the rule constructors throw on bad parameters, and the !! calls throw on null
        // ones.
        when (item.type) {
            Type.REQUIRED -> validationRules.isRequired = true
            Type.LENGTH -> validationRules.length = Length(item.parameters)
            Type.ALLOWED_CHARS -> validationRules.allowedChars = AllowedChars(item.parameters!!)
            Type.PROHIBITED_CHARS -> validationRules.prohibitedChars = ProhibitedChars(item.parameters!!)
            Type.COMPLEXITY -> validationRules.complexity = Complexity(item.parameters)
            Type.SAME -> validationRules.mustBeSame = true
            Type.UNIQUE -> validationRules.mustBeUnique = true
            else -> { }
        }
    }

    return validationRules
}
