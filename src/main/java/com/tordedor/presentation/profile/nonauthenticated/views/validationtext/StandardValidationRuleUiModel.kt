/*
 * A validation rule that carries its message and whether the text currently satisfies it.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

data class StandardValidationRuleUiModel(
    override val tag: String,
    val message: String,
    val isValid: Boolean
) : ValidationRuleUiModel(tag)
