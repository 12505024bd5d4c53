/*
 * Passes a string only when the regex matches nowhere in it, the inverse of FindRegexRule.
 */
package com.tordedor.utils.validation

class NotFindRegexRule(private val regex: Regex) : Rule<String> {

    override fun validate(value: String): Boolean {
        return regex.find(value) == null
    }

    constructor(regexString: String) : this(Regex(regexString))
}
