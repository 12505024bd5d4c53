/*
 * Contract for turning entered text into a ValidationUiModel for display.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

interface TextValidationProcessor {
    fun processText(text: String): ValidationUiModel
}
