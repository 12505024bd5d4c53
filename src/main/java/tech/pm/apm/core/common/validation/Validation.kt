package tech.pm.apm.core.common.validation

/**
 * Three groups of rules: a value is valid when no exception rule matches, every mandatory rule
 * passes and at least minOptionalRules optional rules pass.
 */
class Validation<T> private constructor(
    private val exceptionRules: List<TaggedRule<T>>,
    private val mandatoryRules: List<TaggedRule<T>>,
    private val optionalRules: List<TaggedRule<T>>,
    private val minOptionalRules: Int
) {

    fun isValid(value: T): Boolean = validateWithDetails(value).isValid

    /**
     * Every rule runs; the results come in exception, mandatory, optional order.
     */
    fun validateWithDetails(value: T): ValidationResult {
        val exceptionResults = exceptionRules.map { ExceptionTaggedRuleResult(it.tag, it.rule.validate(value), it.message) }
        val mandatoryResults = mandatoryRules.map { MandatoryTaggedRuleResult(it.tag, it.rule.validate(value), it.message) }
        val optionalResults = optionalRules.map {
            OptionalTaggedRuleResult(it.tag, it.rule.validate(value), it.message, it.hidden)
        }
        val isValid = exceptionResults.none { it.isValid } &&
            mandatoryResults.all { it.isValid } &&
            optionalResults.count { it.isValid } >= minOptionalRules
        return ValidationResult(isValid, exceptionResults + mandatoryResults + optionalResults)
    }

    class Builder<T> {

        private var minOptionalRulesCompletion: Int? = null
        private val exceptionRules = mutableListOf<TaggedRule<T>>()
        private val mandatoryRules = mutableListOf<TaggedRule<T>>()
        private val optionalRules = mutableListOf<TaggedRule<T>>()

        fun setMinOptionalRulesCompletion(amount: Int): Builder<T> = apply { minOptionalRulesCompletion = amount }

        fun addExceptionRules(taggedRules: List<TaggedRule<T>>): Builder<T> = apply { exceptionRules += taggedRules }

        fun addMandatoryRule(tag: String, rule: Rule<T>, message: String? = null): Builder<T> =
            apply { mandatoryRules += TaggedRule(tag, rule, message) }

        fun addMandatoryRules(taggedRules: List<TaggedRule<T>>): Builder<T> = apply { mandatoryRules += taggedRules }

        fun addOptionalRule(taggedRule: TaggedRule<T>): Builder<T> = apply { optionalRules += taggedRule }

        fun addOptionalRules(taggedRules: List<TaggedRule<T>>): Builder<T> = apply { optionalRules += taggedRules }

        /**
         * Without a minimum every optional rule must pass; a larger minimum is capped at the number
         * of optional rules.
         */
        fun build(): Validation<T> = Validation(
            exceptionRules = exceptionRules,
            mandatoryRules = mandatoryRules,
            optionalRules = optionalRules,
            minOptionalRules = minOptionalRulesCompletion?.coerceAtMost(optionalRules.size) ?: optionalRules.size
        )
    }
}
