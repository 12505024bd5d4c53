package tech.pm.apm.core.views.inputforms.validationform.model

import tech.pm.apm.core.common.validation.model.ValidationResultUiModel

/**
 * What one validation pass of a text gives the form: validity, a tooltip for a weak text, an extra
 * error and the rule rows.
 */
data class ValidationUiModel(
    val validationResultUiModel: ValidationResultUiModel,
    val tooltipMessage: String?,
    val additionalErrorMessage: String?,
    val ruleUiModels: List<ValidationRuleUiModel>
)
