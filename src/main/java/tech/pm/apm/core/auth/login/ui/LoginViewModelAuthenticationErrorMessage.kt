/*
 * Shows an authentication error as an error dialog with its message text. The error must be a
 * LoginError.Message, or the cast throws.
 */
package tech.pm.apm.core.auth.login.ui

import com.tordedor.pmcommon.ui.ScreenState
import tech.pm.apm.core.auth.login.domain.model.LoginError
import tech.pm.apm.core.auth.login.ui.model.LoginErrorUIModel

internal fun LoginViewModel.showAuthenticationError(error: LoginError) {
    mutableContent.value = ScreenState.Error(LoginErrorUIModel.ErrorDialog((error as LoginError.Message).message))
}
