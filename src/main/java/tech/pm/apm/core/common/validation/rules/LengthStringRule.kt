/*
 * Checks that a string's length lies within inclusive bounds; with 3 and 5, "abc" and "abcde" pass
 * and "ab" fails.
 */
package tech.pm.apm.core.common.validation.rules

import tech.pm.apm.core.common.validation.Rule

class LengthStringRule(
    private val minLength: Int,
    private val maxLength: Int
) : Rule<String> {
    override fun validate(value: String): Boolean {
        val length = value.length
        return minLength <= length && length <= maxLength
    }
}
