/*
 * Passes for every value except one exactly equal to the forbidden string, case included.
 */
package tech.pm.apm.core.common.validation.rules

import tech.pm.apm.core.common.validation.Rule

class NotStringRule(private val forbiddenString: String) : Rule<String> {
    override fun validate(value: String): Boolean = value != forbiddenString
}
