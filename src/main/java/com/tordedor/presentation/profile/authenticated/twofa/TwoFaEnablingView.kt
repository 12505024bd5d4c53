/*
 * Callbacks the two-factor presenter drives: loading before each request, then an error,
 * incorrect-code or success outcome.
 */
package com.tordedor.presentation.profile.authenticated.twofa

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView

interface TwoFaEnablingView : IView {
    fun showError(@StringRes resString: Int)
    fun showIncorrectCodeError()
    fun showLoading()

    /**
     * @param wasEnabled is 2fa enabled or not
     * */
    fun onSuccess(wasEnabled: Boolean)
}
