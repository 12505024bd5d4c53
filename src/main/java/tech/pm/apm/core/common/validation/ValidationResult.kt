package tech.pm.apm.core.common.validation

/**
 * Result of validation.
 *
 * @property isValid true if validation passed.
 * @property rulesResult results of rules execution
 */
data class ValidationResult(
    val isValid: Boolean,
    val rulesResult: List<TaggedRuleResult>,
)
