/*
 * Passes a string when the regex matches anywhere in it, not necessarily across the whole string.
 */
package com.tordedor.utils.validation

class FindRegexRule(private val regex: Regex) : Rule<String> {

    override fun validate(value: String): Boolean {
        return regex.find(value) != null
    }

    constructor(regexString: String) : this(Regex(regexString))
}
