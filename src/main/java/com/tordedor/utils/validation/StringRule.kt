/*
 * Passes only a string exactly equal to comparisonString, with case-sensitive comparison.
 */
package com.tordedor.utils.validation

class StringRule(private val comparisonString: String) : Rule<String> {

    override fun validate(value: String) : Boolean = value == comparisonString
}
