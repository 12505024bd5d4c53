/*
 * Builds a password Validation from complexity rules, given either as field validators or as three
 * rule groups. Both invoke overloads reduce their input to maps from tag to regex, plus an
 * optional minimum count and a list of hidden tags. createValidation then turns each map entry
 * into a tagged regex rule and adds it to the builder's exception, mandatory or optional group.
 */
package com.tordedor.domain.profile.nonauthenticated

import com.tordedor.data.profile.nonauthenticated.complexity.ComplexityRules
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.FieldValidator
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type
import com.tordedor.utils.validation.FindRegexRule
import com.tordedor.utils.validation.TaggedRule
import com.tordedor.utils.validation.Validation
import javax.inject.Inject

class GetScoringPasswordValidationUseCase @Inject constructor() {

	private fun createTaggedRule(
		tag: String,
		regex: String,
		hidden: Boolean
	): TaggedRule<String>? {
		// If building the rule throws anything, this returns null; the mapNotNull callers then
		// leave that entry out of the validation without notice.
		return try {
			TaggedRule(
				tag = tag,
				rule = FindRegexRule(regex),
				isHidden = hidden
			)
		} catch (e: Exception) {
			null
		}
	}

	private fun mapToPasswordRuleDataModel(
		map: Map<String, String>,
		hiddenTagsCheck: (String) -> Boolean
	): List<PasswordRuleDataModel> =
		map.map { entry -> PasswordRuleDataModel(entry.key, entry.value, hiddenTagsCheck(entry.key)) }

	private fun createValidation(
		exceptionParams: Map<String, String>,
		mandatoryParams: Map<String, String>,
		optionalParams: Map<String, String>,
		minCount: Int?,
		hiddenTags: List<String>
	): Validation<String> {
		val exceptionRules =
			mapToPasswordRuleDataModel(exceptionParams) { false }
		val mandatoryRules =
			mapToPasswordRuleDataModel(mandatoryParams) { false }
		// Only optional rules can be hidden, and only when their tag appears in hiddenTags;
		// exception and mandatory rules are never hidden.
		val optionalRules =
			mapToPasswordRuleDataModel(optionalParams) { hiddenTag -> hiddenTag in hiddenTags }
		return Validation.Builder<String>()
			.addExceptionRules(
				exceptionRules.mapNotNull { pair ->
					createTaggedRule(
						tag = pair.title,
						regex = pair.regex,
						hidden = false
					)
				}
			)
			.addMandatoryRules(
				mandatoryRules.mapNotNull { pair ->
					createTaggedRule(
						tag = pair.title,
						regex = pair.regex,
						hidden = false
					)
				}
			)
			.addOptionalRules(
				optionalRules.mapNotNull { pair ->
					createTaggedRule(
						tag = pair.title,
						regex = pair.regex,
						hidden = pair.isHidden
					)
				}
			)
			.apply {
				// Without a minimum, the builder keeps its own default for how many optional rules
				// must pass.
				if (minCount != null) setMinOptionalRulesCompletion(minCount)
			}
			.build()
	}


	operator fun invoke(fieldValidators: List<FieldValidator>): Validation<String> {
		var exceptionParams = emptyMap<String, String>()
		var mandatoryParams = emptyMap<String, String>()
		var optionalParams = emptyMap<String, String>()
		var minCount: Int? = null
		var hiddenTags: List<String> = emptyList()
		// Each matching validator overwrites all five values, so the last FIELD_COMPLEXITY_RULES
		// entry wins: for [complexity A, other B, complexity C], only C is used. With no match,
		// the maps stay empty, minCount stays null and no rules are added.
		fieldValidators.filter { it.type == Type.FIELD_COMPLEXITY_RULES }
			.forEach { validator ->
				exceptionParams = validator.exceptionRules
				mandatoryParams = validator.mandatoryRules
				optionalParams = validator.optionalRules
				minCount = validator.minCount
				hiddenTags = validator.hidden
			}
		return createValidation(
			exceptionParams,
			mandatoryParams,
			optionalParams,
			minCount,
			hiddenTags
		)
	}

	operator fun invoke(
		exceptionRules: ComplexityRules?,
		mandatoryRules: ComplexityRules?,
		optionalRules: ComplexityRules?
	): Validation<String> {
		// A null group adds no rules. The minimum count and hidden tags come only from the
		// optional group, so any set on the other two groups are ignored.
		return createValidation(
			exceptionRules?.params ?: emptyMap(),
			mandatoryRules?.params ?: emptyMap(),
			optionalRules?.params ?: emptyMap(),
			optionalRules?.minCount,
			optionalRules?.hidden ?: emptyList()
		)
	}
}
