/*
 * Pairs a Rule with a tag, an optional message (null by default) and an isHidden flag.
 */
package com.tordedor.utils.validation

data class TaggedRule<T>(
        val tag: String,
        val rule: Rule<T>,
        val message: String? = null,
        val isHidden: Boolean = false
)
