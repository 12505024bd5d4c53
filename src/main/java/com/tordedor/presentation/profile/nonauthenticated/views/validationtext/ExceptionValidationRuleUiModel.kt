/*
 * A validation rule shown only as a tag and message, with no pass/fail flag.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

data class ExceptionValidationRuleUiModel(
    override val tag: String,
    val message: String
) : ValidationRuleUiModel(tag)
