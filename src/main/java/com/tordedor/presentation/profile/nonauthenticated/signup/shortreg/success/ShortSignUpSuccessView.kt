/*
 * Callbacks the success presenter drives: showLoading before each request, then onSmsSent with the
 * response, onCupisSmsSent, or showError with a string resource id.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.shortreg.success

import com.tordedor.data.profile.nonauthenticated.shortreg.ShortSignUpSendSmsResponse
import com.tordedor.presentation.base.view.IView

interface ShortSignUpSuccessView : IView {
    fun showError(messageId: Int)
    fun showLoading()
    fun onSmsSent(
        shortSignUpSendSmsResponse: ShortSignUpSendSmsResponse
    )

    fun onCupisSmsSent()
}
