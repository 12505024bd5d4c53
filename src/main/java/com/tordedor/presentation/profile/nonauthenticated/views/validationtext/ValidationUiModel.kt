/*
 * Result of processing one text value: validity, optional tooltip and extra error, and the rule
 * rows.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

data class ValidationUiModel(
    val validationResultUiModel: ValidationResultUiModel,
    val tooltipMessage: String?,
    val additionalErrorMessage: String?,
    val ruleUiModels: List<ValidationRuleUiModel>
)
