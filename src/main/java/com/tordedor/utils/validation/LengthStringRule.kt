/*
 * Passes a string whose length is within minLength..maxLength, both ends inclusive: with 3 and 5,
 * "abc" passes and "ab" fails.
 */
package com.tordedor.utils.validation

class LengthStringRule(
        private val minLength: Int,
        private val maxLength: Int
) : Rule<String> {

    override fun validate(value: String): Boolean {
        val length = value.length
        return length in minLength..maxLength
    }
}
