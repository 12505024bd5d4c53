/*
 * Builds the UI model for a password from two validation results: scoring rules, and additional
 * checks such as uniqueness or matching. With a scoring result, the additional checks count only
 * once the password is strong, and each scoring rule becomes a displayed row. With no scoring
 * result, the additional checks alone decide validity and no rows are built. Rule tags become
 * user-facing text in two ways: `getRuleMessage` for rows and `getTagMessage` for the single
 * error. The remote config decides whether a generic password hint replaces that error.
 */
package com.tordedor.presentation.profile.nonauthenticated.password

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.profile.nonauthenticated.fullreg.validator.Type
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ExceptionValidationRuleUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.StandardValidationRuleUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationResultUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationRuleUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationUiModel
import com.tordedor.utils.validation.ExceptionTaggedRuleResult
import com.tordedor.utils.validation.MandatoryTaggedRuleResult
import com.tordedor.utils.validation.OptionalTaggedRuleResult
import com.tordedor.utils.validation.TaggedRuleResult
import com.tordedor.utils.validation.ValidationResult
import java.util.Locale
import javax.inject.Inject

class PasswordValidationModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Resolved once when the mapper is constructed and reused for every weak result.
     */
    private val tooWeakMessage = resourcesRepository.getString(R.string.validation_tooltip_password_too_weak)

    companion object {
        // These enum names are the exact tags that `getTagMessage` recognises.
        val uniqueTypeName = Type.UNIQUE.name
        val sameTypeName = Type.SAME.name
        val requiredTypeName = Type.REQUIRED.name
    }

    fun map(
        scoringValidationResult: ValidationResult?,
        additionalValidationResult: ValidationResult?
    ): ValidationUiModel {
        if (scoringValidationResult != null) {
            val isPasswordStrength = scoringValidationResult.isValid
            // A null additional result, or one with no rules, counts as passed. For example, a
            // strong password with null gives true, a strong password with a failing UNIQUE rule
            // gives false, and a weak password is always false.
            val isPasswordExtraValid = isPasswordStrength && additionalValidationResult
                ?.takeIf { it.rulesResult.isNotEmpty() }
                ?.isValid != false
            // Despite the name, this holds the message text itself, and it is null once the
            // password is strong.
            val warningMessageId =
                if (isPasswordStrength) null
                else tooWeakMessage
            // Only the first failing additional rule produces an error, and only when the password
            // is strong. For example, a SAME failure followed by a UNIQUE failure gives the
            // "passwords must match" text.
            val extraErrorMessage = additionalValidationResult
                ?.takeIf { scoringValidationResult.isValid && it.rulesResult.isNotEmpty() }
                ?.rulesResult
                ?.firstOrNull { !it.isValid }
                ?.let(this::getTagMessage)

            // A weak password with scoring rules unavailable shows the generic password hint; in
            // every other case the extra error is used, which may be null.
            val resultErrorMessage =
                if (isPasswordRulesAvailable() || isPasswordStrength) extraErrorMessage
                else resourcesRepository.getString(R.string.password_info)

            // Mandatory rules always get a row. Optional rules are dropped when hidden, and
            // exception rules are dropped unless they hold.
            val ruleModels: List<ValidationRuleUiModel> = scoringValidationResult.rulesResult.mapNotNull { ruleResult ->
                when (ruleResult) {
                    is MandatoryTaggedRuleResult ->
                        StandardValidationRuleUiModel(
                            ruleResult.tag,
                            ruleResult.tag.getRuleMessage(),
                            ruleResult.isValid
                        )
                    is OptionalTaggedRuleResult ->
                        ruleResult
                            .takeIf { !it.isHidden }
                            ?.let {
                                StandardValidationRuleUiModel(
                                    ruleResult.tag,
                                    ruleResult.tag.getRuleMessage(),
                                    ruleResult.isValid
                                )
                            }
                    is ExceptionTaggedRuleResult ->
                        ruleResult
                            .takeIf { it.isValid }
                            ?.let {
                                // An exception row appears only when its rule is satisfied, and it
                                // carries no validity flag.
                                ExceptionValidationRuleUiModel(
                                    ruleResult.tag,
                                    ruleResult.tag.getRuleMessage()
                                )
                            }
                }
            }

            return ValidationUiModel(
                ValidationResultUiModel(
                    isPasswordStrength,
                    isPasswordExtraValid
                ),
                warningMessageId,
                resultErrorMessage,
                ruleModels
            )
        } else {
            // Unlike the scoring branch, a null or empty additional result counts as invalid here;
            // the result is valid only if it has rules and all of them pass.
            val isValid = additionalValidationResult
                ?.takeIf { it.rulesResult.isNotEmpty() }
                ?.isValid == true
            val errorMessage = additionalValidationResult
                ?.takeIf { it.rulesResult.isNotEmpty() }
                ?.rulesResult
                ?.firstOrNull { result -> !result.isValid }
                ?.let(this::getTagMessage)

            // No weak warning and no rule rows, since there are no scoring rules to show.
            return ValidationUiModel(
                ValidationResultUiModel(isValid),
                null,
                errorMessage,
                emptyList()
            )
        }
    }


    /**
     * Read on every call, so a config change affects the next mapping.
     */
    private fun isPasswordRulesAvailable() =
        remoteConfigRepository.config.isScoringRulesAvailable

    private fun String.getRuleMessage(): String {
        // Uppercasing with `Locale.ROOT` makes the tag match ignore case without locale-specific
        // casing rules. An unknown tag gives an empty message.
        return when (toUpperCase(Locale.ROOT)) {
            "LOCIZEKEY.STRING_CHARACTER" ->
                resourcesRepository.getString(R.string.validation_string_character)
            "LOCIZEKEY.STRING_MAX_LENGHT" ->
                resourcesRepository.getString(R.string.validation_string_too_long)
            "LOCIZEKEY.STRING_LENGHT" ->
                resourcesRepository.getString(R.string.validation_string_length)
            "LOCIZEKEY.STRING_LOWERCASE" ->
                resourcesRepository.getString(R.string.validation_string_lowercase)
            "LOCIZEKEY.STRING_UPPERCASE" ->
                resourcesRepository.getString(R.string.validation_string_uppercase)
            "LOCIZEKEY.STRING_PROHIBITEDCHARS" ->
                resourcesRepository.getString(R.string.validation_string_prohibited)
            "LOCIZEKEY.STRING_INCLUDE_PROHIBITEDCHARS" ->
                resourcesRepository.getString(R.string.validation_string_no_prohibited)
            "LOCIZEKEY.STRING_DIGIT" ->
                resourcesRepository.getString(R.string.validation_string_digit)
            else ->
                ""
        }
    }

    /**
     * The match is exact and case-sensitive, unlike `getRuleMessage`. Any other tag yields null,
     * which leaves the error message empty.
     */
    private fun getTagMessage(taggedRuleResult: TaggedRuleResult) = when (taggedRuleResult.tag) {
        uniqueTypeName ->
            resourcesRepository.getString(R.string.new_and_current_passwords_must_not_match)
        sameTypeName ->
            resourcesRepository.getString(R.string.passwords_must_match)
        requiredTypeName ->
            resourcesRepository.getString(R.string.empty_password_error)
        else -> null
    }
}
