/*
 * Contract for configuring a validating text field: its processor, scoring-rule mode, rule rows
 * and external error message.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

interface ValidationTextFormView {
    var textValidationProcessor: TextValidationProcessor?
    var isScoringRulesAvailable: Boolean

    fun setValidationModels(validationRuleUiModels: List<ValidationRuleUiModel>)
    fun setValidationError(warning: String?)
}
