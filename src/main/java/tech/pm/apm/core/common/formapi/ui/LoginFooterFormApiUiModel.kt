/*
 * Holds two visibility flags, for forgot-password and support, both true unless set otherwise.
 */
package tech.pm.apm.core.common.formapi.ui

data class LoginFooterFormApiUiModel(
    val forgotPasswordIsVisible: Boolean = true,
    val supportIsVisible: Boolean = true
): FormApiUiModel()
