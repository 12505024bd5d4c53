/*
 * Builds a scoring password Validation from complexity rules, given either as a list of field
 * validators or as three optional rule groups. Both entry points reduce their input to plain maps
 * of title to regex, plus a list of hidden titles and a minimum count, and then share
 * buildValidation. Each map entry becomes a regex-based TaggedRule. Entries whose rule cannot be
 * constructed are dropped instead of failing the whole build.
 */
package tech.pm.apm.core.changepassword.domain

import javax.inject.Inject
import tech.pm.apm.core.common.validation.TaggedRule
import tech.pm.apm.core.common.validation.Validation
import tech.pm.apm.core.common.validation.model.ComplexityRules
import tech.pm.apm.core.common.validation.model.FieldValidator
import tech.pm.apm.core.common.validation.model.TypeValidation
import tech.pm.apm.core.common.validation.rules.FindRegexRule

class GetScoringPasswordValidationUseCase @Inject constructor() {

    operator fun invoke(fieldValidators: List<FieldValidator>): Validation<String> {
        var exceptionRules: Map<String, String> = emptyMap()
        var mandatoryRules: Map<String, String> = emptyMap()
        var optionalRules: Map<String, String> = emptyMap()
        var minCount: Int? = null
        var hidden: List<String> = emptyList()
        // Only complexity-rule validators count, and each match overwrites the previous values, so
        // the last one wins; with no match every group stays empty and minCount stays null.
        fieldValidators
            .filter { fieldValidator ->
                fieldValidator.type == TypeValidation.FIELD_COMPLEXITY_RULES
            }.forEach { validator ->
                exceptionRules = validator.exceptionRules
                mandatoryRules = validator.mandatoryRules
                optionalRules = validator.optionalRules
                minCount = validator.minCount
                hidden = validator.hidden
            }

        return buildValidation(
            exceptionRules,
            mandatoryRules,
            optionalRules,
            minCount,
            hidden
        )
    }

    /**
     * Here the hidden titles and minCount come only from optionalRules; a null group contributes
     * no rules.
     */
    operator fun invoke(
        exceptionRules: ComplexityRules?,
        mandatoryRules: ComplexityRules?,
        optionalRules: ComplexityRules?
    ): Validation<String> {
        return buildValidation(
            exceptionRules = exceptionRules?.params ?: emptyMap(),
            mandatoryRules = mandatoryRules?.params ?: emptyMap(),
            optionalRules = optionalRules?.params ?: emptyMap(),
            hidden = optionalRules?.hidden ?: emptyList(),
            minCount = optionalRules?.minCount
        )
    }

    private fun buildValidation(
        exceptionRules: Map<String, String>,
        mandatoryRules: Map<String, String>,
        optionalRules: Map<String, String>,
        minCount: Int?,
        hidden: List<String>
    ): Validation<String> {
        // Exception and mandatory rules are never hidden; an optional rule is hidden when its
        // title is listed, e.g. hidden ["digit"] with optional keys digit and upper marks only
        // digit.
        val passedExceptionRules = exceptionRules.toRuleDataModels { false }
        val passedMandatoryRules = mandatoryRules.toRuleDataModels { false }
        val passedOptionalRules = optionalRules.toRuleDataModels { key ->
            key in hidden
        }
        return Validation.Builder<String>()
            .addExceptionRules(passedExceptionRules
                .mapNotNull { data ->
                    createRegexRule(data.title, data.regex, false)
                })
            .addMandatoryRules(passedMandatoryRules
                .mapNotNull { data ->
                    createRegexRule(data.title, data.regex, false)
                })
            .addOptionalRules(passedOptionalRules
                .mapNotNull { data ->
                    createRegexRule(data.title, data.regex, data.isHidden)
                })
            .apply {
                // With no minCount the builder keeps its own default for optional completion.
                if (minCount != null) {
                    setMinOptionalRulesCompletion(minCount)
                }
            }
            .build()
    }

    /**
     * Each key becomes the rule title and its value the regex pattern.
     */
    private fun Map<String, String>.toRuleDataModels(
        isHidden: (String) -> Boolean
    ): List<PasswordRuleDataModel> {
        return this.map { entry ->
            val key = entry.key
            return@map PasswordRuleDataModel(
                key,
                entry.value,
                isHidden(key)
            )
        }
    }

    private fun createRegexRule(
        title: String,
        regex: String,
        hidden: Boolean
    ): TaggedRule<String>? {
        var taggedRule: TaggedRule<String>? = null
        // Any exception during construction yields null, which the mapNotNull calls above discard.
        try {
            taggedRule = TaggedRule(
                title,
                FindRegexRule(regex),
                hidden = hidden
            )
        } catch (exp: Exception) {
        }
        return taggedRule
    }
}
