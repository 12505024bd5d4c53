/*
 * Maps the scoring and additional validation results to a ValidationUiModel. The additional result
 * gives the extra error; the scoring result gives the tooltip, the rule rows and the strength
 * flag. Tag texts come from LokaliseContract, and the remote config decides whether a weak
 * password also gets a generic info error.
 */
package tech.pm.apm.core.common.validation

import java.util.Locale
import javax.inject.Inject
import tech.pm.apm.core.R
import tech.pm.apm.core.changepassword.ui.ChangePasswordConstants
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.common.validation.model.TypeValidation
import tech.pm.apm.core.common.validation.model.ValidationResultUiModel
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.views.inputforms.validationform.model.ExceptionValidationRuleUiModel
import tech.pm.apm.core.views.inputforms.validationform.model.StandardValidationRuleUiModel
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationRuleUiModel
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationUiModel

/**
 * Turns the results of the scoring rules (password strength) and of the additional rules
 * (required, same, unique) into what a validated field shows.
 */
class PasswordValidationModelMapper @Inject constructor(
    private val lokaliseContract: LokaliseContract,
    private val remoteConfigRepository: ApmRemoteConfigRepository
) {

    fun map(
        scoringValidationResult: ValidationResult?,
        additionalValidationResult: ValidationResult?
    ): ValidationUiModel {
        val additionalRules = additionalValidationResult?.rulesResult.orEmpty()
        // The first failing additional rule gives the extra error
        val additionalError = additionalRules.firstOrNull { !it.isValid }?.let(::getTagMessage)
        // Without scoring rules, both validity flags take the additional result's validity, and
        // there is no tooltip and there are no rule rows.
        if (scoringValidationResult == null) {
            // No rules at all counts as invalid here
            val isValid = additionalRules.isNotEmpty() && additionalValidationResult?.isValid == true
            return ValidationUiModel(ValidationResultUiModel(isValid, isValid), null, additionalError, emptyList())
        }
        val isStrong = scoringValidationResult.isValid
        // A missing or empty additional result does not hold back a strong password.
        val isAdditionalValid = additionalRules.isEmpty() || additionalValidationResult?.isValid == true
        // For a strong password the extra error is the first failing additional rule. For a weak
        // one it is none when scoring rules are available, and otherwise the generic password_info
        // text.
        val errorMessage = when {
            isStrong -> additionalError
            remoteConfigRepository.config.isScoringRulesAvailable -> null
            else -> lokaliseContract.getString(R.string.password_info)
        }
        // Hidden optional results and exception rules that did not match are dropped. Rows keep
        // the order of the results, so exception rows come first.
        val ruleModels: List<ValidationRuleUiModel> = scoringValidationResult.rulesResult.mapNotNull { result ->
            when (result) {
                is MandatoryTaggedRuleResult -> StandardValidationRuleUiModel(result.tag, result.tag.ruleMessage(), result.isValid)
                is OptionalTaggedRuleResult -> if (result.isHidden) null
                else StandardValidationRuleUiModel(result.tag, result.tag.ruleMessage(), result.isValid)
                // A matched exception rule is shown as the reason the password fails
                is ExceptionTaggedRuleResult -> if (result.isValid) ExceptionValidationRuleUiModel(result.tag, result.tag.ruleMessage()) else null
            }
        }
        // isAdditionalValid can be true only for a strong password: a weak one with a passing
        // unique rule gives (false, false). The tooltip appears only for a weak password.
        return ValidationUiModel(
            ValidationResultUiModel(isScoringValid = isStrong, isAdditionalValid = isStrong && isAdditionalValid),
            if (isStrong) null else lokaliseContract.getString(R.string.password_too_weak),
            errorMessage,
            ruleModels
        )
    }

    /**
     * The tag is uppercased with Locale.ROOT before it is compared with the constants. A tag that
     * matches none gives an empty message, and its row is still shown.
     */
    private fun String.ruleMessage(): String = when (uppercase(Locale.ROOT)) {
        ChangePasswordConstants.TAG_CHARACTER -> lokaliseContract.getString(R.string.validation_string_character)
        ChangePasswordConstants.TAG_MAX_LENGHT -> lokaliseContract.getString(R.string.validation_string_too_long)
        ChangePasswordConstants.TAG_LENGTH, ChangePasswordConstants.TAG_LENGTH_TZ ->
            lokaliseContract.getString(R.string.validation_string_length)
        ChangePasswordConstants.TAG_LOWERCASE -> lokaliseContract.getString(R.string.validation_string_lowercase)
        ChangePasswordConstants.TAG_UPPERCASE -> lokaliseContract.getString(R.string.validation_string_uppercase)
        ChangePasswordConstants.TAG_DIGIT -> lokaliseContract.getString(R.string.validation_string_digit)
        else -> ""
    }

    /**
     * Only the unique, same and required tags have messages. Because only the first failing rule
     * is looked up, an unknown first failure hides a later known one.
     */
    private fun getTagMessage(result: TaggedRuleResult): String? = when (result.tag) {
        TypeValidation.UNIQUE.name -> lokaliseContract.getString(R.string.new_and_current_passwords_must_not_match)
        TypeValidation.SAME.name -> lokaliseContract.getString(R.string.passwords_must_match)
        TypeValidation.REQUIRED.name -> lokaliseContract.getString(R.string.empty_password_error)
        else -> null
    }
}
