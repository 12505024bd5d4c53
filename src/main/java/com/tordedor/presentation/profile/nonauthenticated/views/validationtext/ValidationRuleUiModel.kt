/*
 * Sealed base of the rule UI models, so when expressions can match its subclasses exhaustively;
 * each subclass overrides tag.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext

sealed class ValidationRuleUiModel(open val tag: String)
