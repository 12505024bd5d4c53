/*
 * Lists the events the change-password screen reacts to: no-internet and progress signals, error
 * dialogs, button state, validator setup and the move to the login page.
 */
package tech.pm.apm.core.changepassword.ui

import tech.pm.apm.core.common.validation.RegValidator

sealed class ChangePasswordEvent {
    object SnowNoInternet: ChangePasswordEvent()
    object ShowProgress: ChangePasswordEvent()
    object HideProgress: ChangePasswordEvent()
    class ShowErrorDialog(val error: Throwable): ChangePasswordEvent()
    class ButtonEnabled(val isEnable: Boolean): ChangePasswordEvent()
    class InitValidations(val validator: RegValidator): ChangePasswordEvent()
    class ShowChangePasswordError(ex: Throwable): ChangePasswordEvent()
    object ShowLoginPage: ChangePasswordEvent()
}
