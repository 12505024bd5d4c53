/*
 * Callbacks the restore-password presenter drives: loading states, delivery of registration data,
 * inline errors for specific fields, generic errors with retry, and the switch to SMS code entry
 * or success.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword

import androidx.annotation.StringRes
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.presentation.base.view.IView

interface RestorePasswordView : IView {
    fun showFullScreenLoading()

    fun loading()

    fun onRegistrationDataLoadingError(@StringRes error: Int)

    /**
     * Both parameters default to null; the presenter fills them with the throwable's error code
     * and reason.
     */
    fun error(@StringRes error: Int? = null, errorCode: Int? = null)

    fun success()

    fun showWrongPhoneNumberError(errorCode: Int? = null)

    fun showWrongEmailError(errorCode: Int? = null)

    fun showWrongAccountIdError(errorCode: Int? = null)

    fun showWrongCommonField(errorCode: Int? = null)

    /**
     * Receives the exact request object whose response reported that an SMS was sent.
     */
    fun showSmsCodeFragment(request: RestorePasswordRequest)

    fun onRegistrationDataLoaded(registrationData: RegistrationData)

    fun showRetry(errorText: String?, errorCode: Int?)
}
