/*
 * Closed set of outcomes that a restore-password screen reacts to, so a when over it can be
 * exhaustive. The object cases carry no data, while the class cases carry a request, a message, a
 * string resource or a loading flag.
 */
package tech.pm.apm.core.recoveryPassword.ui.events

import androidx.annotation.StringRes
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordRequest

sealed class RestorePasswordEvent {
    object Success : RestorePasswordEvent()

    object ShowError : RestorePasswordEvent()

    object ShowWrongCommonField : RestorePasswordEvent()

    class ShowSmsCodeFragment(val request: RestorePasswordRequest) :
        RestorePasswordEvent()

    class ShowRetry(val error: String) : RestorePasswordEvent()

    class Error(
        val res: Int
    ) : RestorePasswordEvent()

    class RestorePasswordLoaded(val registrationData: PhoneFormApiUiModel) : RestorePasswordEvent()

    /**
     * error is a string resource ID, unlike the raw text that ShowRetry carries.
     */
    class RestoreDataLoadingError(@StringRes val error: Int) : RestorePasswordEvent()

    class Loading(val isLoading: Boolean) : RestorePasswordEvent()
}
