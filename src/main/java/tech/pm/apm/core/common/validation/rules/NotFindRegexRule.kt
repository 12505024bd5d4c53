/*
 * Passes only when the regex matches no part of the value, and the string constructor compiles the
 * pattern first.
 */
package tech.pm.apm.core.common.validation.rules

import tech.pm.apm.core.common.validation.Rule

class NotFindRegexRule(private val regex: Regex) : Rule<String> {
    constructor(regexString: String) : this(regexString.toRegex())

    override fun validate(value: String): Boolean = regex.find(value) == null
}
