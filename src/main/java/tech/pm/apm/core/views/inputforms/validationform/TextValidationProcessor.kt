/*
 * Turns raw input text into the model that a validating form renders.
 */
package tech.pm.apm.core.views.inputforms.validationform

import tech.pm.apm.core.views.inputforms.validationform.model.ValidationUiModel

interface TextValidationProcessor {

    fun processText(text: String): ValidationUiModel
}
