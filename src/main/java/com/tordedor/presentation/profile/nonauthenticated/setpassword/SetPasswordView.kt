/*
 * Lists the callbacks SetPasswordPresenter uses to report loading, success, server errors and
 * password warnings to the implementing screen.
 */
package com.tordedor.presentation.profile.nonauthenticated.setpassword

import androidx.annotation.StringRes
import com.tordedor.presentation.base.view.IView

interface SetPasswordView : IView {

    fun onSuccess()

    fun onError(errorCode: Int)

    fun showLoading(isLoading: Boolean)

    fun showPasswordError(errorCode: Int)

    fun showPasswordWarning(warning: String?)

    fun showErrorDialog(@StringRes stringRes: Int)
}
