package tech.pm.apm.core.views.inputforms.validationform.model

/**
 * One row of the rules list under a validated field, identified by its tag.
 */
sealed class ValidationRuleUiModel(open val tag: String)

/**
 * A rule and whether the text passes it.
 */
data class StandardValidationRuleUiModel(
    override val tag: String,
    val message: String,
    val isValid: Boolean
) : ValidationRuleUiModel(tag)

/**
 * A matched exception rule: only its message.
 */
data class ExceptionValidationRuleUiModel(
    override val tag: String,
    val message: String
) : ValidationRuleUiModel(tag)
