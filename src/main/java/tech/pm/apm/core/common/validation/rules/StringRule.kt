/*
 * Passes only when the value exactly equals the comparison string, case included.
 */
package tech.pm.apm.core.common.validation.rules

import tech.pm.apm.core.common.validation.Rule

class StringRule(private val comparisonString: String) : Rule<String> {
    override fun validate(value: String): Boolean = value == comparisonString
}
