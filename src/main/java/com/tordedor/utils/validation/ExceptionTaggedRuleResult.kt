/*
 * TaggedRuleResult variant holding a tag, a validity flag and an optional message, adding nothing
 * else.
 */
package com.tordedor.utils.validation

data class ExceptionTaggedRuleResult(
        override val tag: String,
        override val isValid: Boolean,
        override val message: String?
) : TaggedRuleResult(tag, isValid, message)
