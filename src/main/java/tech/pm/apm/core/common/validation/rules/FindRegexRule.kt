/*
 * Passes when the regex matches any part of the value, not necessarily all of it.
 */
package tech.pm.apm.core.common.validation.rules

import tech.pm.apm.core.common.validation.Rule

class FindRegexRule(private val regex: Regex) : Rule<String> {
    constructor(regexString: String) : this(regexString.toRegex())

    override fun validate(value: String): Boolean = regex.find(value) != null
}
