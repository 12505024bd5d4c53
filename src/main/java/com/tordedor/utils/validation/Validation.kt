/*
 * Checks a value of type T against three groups of tagged rules and returns a verdict together
 * with each rule's outcome. The nested Builder collects exception, mandatory and optional rules.
 * build() then fixes how many optional rules must pass and hands the builder's own lists to the
 * new instance, so rules added to the builder afterwards also appear there. validateWithDetails
 * runs the rules on each call, and isValid reuses it.
 */
package com.tordedor.utils.validation

class Validation<T> private constructor(
    private val exceptionRules: List<TaggedRule<T>>,
    private val mandatoryRules: List<TaggedRule<T>>,
    private val optionalRules: List<TaggedRule<T>>,
    private val minOptionalRules: Int
) {

    /**
     * Does the same work as validateWithDetails and keeps only the Boolean.
     */
    fun isValid(value: T): Boolean {
        return validateWithDetails(value).isValid
    }

    fun validateWithDetails(value: T): ValidationResult {
        // Every rule in every group is evaluated with no early exit, so the result lists each
        // rule's outcome even after one fails.
        val exceptionResults = exceptionRules.map { ExceptionTaggedRuleResult(it.tag, it.rule.validate(value), it.message) }
        val mandatoryResults = mandatoryRules.map { MandatoryTaggedRuleResult(it.tag, it.rule.validate(value), it.message) }
        val optionalResults = optionalRules.map { OptionalTaggedRuleResult(it.tag, it.rule.validate(value), it.message, it.isHidden) }
        // Valid when no exception rule matches, every mandatory rule passes and enough optional rules pass
        val isValid = exceptionResults.none { it.isValid } && mandatoryResults.all { it.isValid } && optionalResults.filter { it.isValid }.size >= minOptionalRules
        // Results come in the order exception, mandatory, optional, each group in the order its
        // rules were added.
        return ValidationResult(isValid, exceptionResults + mandatoryResults + optionalResults)
    }

    class Builder<T>() {

        /**
         * Null means no amount was set, and build() then requires every optional rule to pass.
         */
        private var minOptionalRulesCompletion: Int? = null
        private val exceptionRules = mutableListOf<TaggedRule<T>>()
        private val mandatoryRules = mutableListOf<TaggedRule<T>>()
        private val optionalRules = mutableListOf<TaggedRule<T>>()

        fun setMinOptionalRulesCompletion(amount: Int): Builder<T> {
            this.minOptionalRulesCompletion = amount
            return this
        }

        fun addExceptionRules(taggedRules: List<TaggedRule<T>>): Builder<T> {
            exceptionRules += taggedRules
            return this
        }

        fun addMandatoryRule(taggedRule: TaggedRule<T>): Builder<T> {
            mandatoryRules.add(taggedRule)
            return this
        }

        fun addMandatoryRule(tag: String, rule: Rule<T>, message: String? = null): Builder<T> {
            mandatoryRules.add(TaggedRule(tag, rule, message))
            return this
        }

        fun addMandatoryRules(taggedRules: List<TaggedRule<T>>): Builder<T> {
            mandatoryRules += taggedRules
            return this
        }

        fun addOptionalRule(taggedRule: TaggedRule<T>): Builder<T> {
            optionalRules.add(taggedRule)
            return this
        }

        fun addOptionalRule(tag: String, rule: Rule<T>, message: String? = null): Builder<T> {
            optionalRules.add(TaggedRule(tag, rule, message))
            return this
        }

        fun addOptionalRules(taggedRules: List<TaggedRule<T>>): Builder<T> {
            optionalRules += taggedRules
            return this
        }

        fun build(): Validation<T> {
            // Clamps the amount to the optional rule count. With three optional rules, 5 becomes
            // 3, no amount gives 3, and 2 needs two of the three to pass. Zero or less lets the
            // optional check always pass.
            val minOptional = minOptionalRulesCompletion?.let { if (it > optionalRules.size) optionalRules.size else it } ?: optionalRules.size
            return Validation(
                exceptionRules = exceptionRules,
                mandatoryRules = mandatoryRules,
                optionalRules = optionalRules,
                minOptionalRules = minOptional
            )
        }
    }
}
