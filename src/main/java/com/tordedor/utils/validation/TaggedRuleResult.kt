/*
 * Sealed base of the tagged results, so a when over its subclasses needs no else branch.
 */
package com.tordedor.utils.validation

sealed class TaggedRuleResult(
        open val tag: String,
        open val isValid: Boolean,
        open val message: String?
)
