/*
 * Pairs the overall verdict with each evaluated rule's individual result.
 */
package com.tordedor.utils.validation

data class ValidationResult(val isValid: Boolean, val rulesResult: List<TaggedRuleResult>)
