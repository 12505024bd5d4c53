package tech.pm.apm.core.common.validation

import tech.pm.apm.core.common.validation.model.FieldValidator

/**
 * The validators of a form's fields; only the password's are read.
 */
class RegValidator {
    var password: List<FieldValidator>? = null
}
