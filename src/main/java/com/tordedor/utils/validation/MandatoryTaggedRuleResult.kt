/*
 * TaggedRuleResult variant with the same tag, validity and message fields and no extras.
 */
package com.tordedor.utils.validation

data class MandatoryTaggedRuleResult(
        override val tag: String,
        override val isValid: Boolean,
        override val message: String?
) : TaggedRuleResult(tag, isValid, message)
