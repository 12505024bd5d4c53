/*
 * Contract through which callers attach a text processor, pick scoring mode, and push warnings or
 * rule rows into a validating form.
 */
package tech.pm.apm.core.views.inputforms.validationform

import tech.pm.apm.core.views.inputforms.validationform.model.ValidationRuleUiModel

interface ValidationTextFormView {

    var textValidationProcessor: TextValidationProcessor?
    var isScoringRulesAvailable: Boolean

    fun setValidationError(warning: String?)

    fun setValidationModels(validationRuleUiModels: List<ValidationRuleUiModel>)
}
