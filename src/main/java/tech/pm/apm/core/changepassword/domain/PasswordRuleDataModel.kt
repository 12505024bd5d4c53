/*
 * Holds a rule's title and its regex as a string, with isHidden defaulting to false.
 */
package tech.pm.apm.core.changepassword.domain

data class PasswordRuleDataModel(
    val title: String,
    val regex: String,
    val isHidden: Boolean = false,
)
