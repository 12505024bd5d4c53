/*
 * Passes every string except one exactly equal to forbiddenString; the comparison is
 * case-sensitive.
 */
package com.tordedor.utils.validation

class NotStringRule(private val forbiddenString: String) : Rule<String> {

    override fun validate(value: String): Boolean {
        return value != forbiddenString
    }
}
