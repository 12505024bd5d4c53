package tech.pm.apm.core.common.validation

/**
 * The outcome of one tagged rule, by the group the rule was added to.
 */
sealed class TaggedRuleResult(
    open val tag: String,
    open val isValid: Boolean,
    open val message: String?
)

/**
 * isValid true means the exception matched, which makes the whole value invalid.
 */
data class ExceptionTaggedRuleResult(
    override val tag: String,
    override val isValid: Boolean,
    override val message: String?
) : TaggedRuleResult(tag, isValid, message)

data class MandatoryTaggedRuleResult(
    override val tag: String,
    override val isValid: Boolean,
    override val message: String?
) : TaggedRuleResult(tag, isValid, message)

data class OptionalTaggedRuleResult(
    override val tag: String,
    override val isValid: Boolean,
    override val message: String?,
    val isHidden: Boolean = false
) : TaggedRuleResult(tag, isValid, message)
