/*
 * TaggedRuleResult variant that adds an isHidden flag, false unless set.
 */
package com.tordedor.utils.validation

data class OptionalTaggedRuleResult(
        override val tag: String,
        override val isValid: Boolean,
        override val message: String?,
        val isHidden: Boolean = false
) : TaggedRuleResult(tag, isValid, message)
