/*
 * Callbacks a screen implements so CancelPayPresenter can show loading, server errors and the
 * cancel result.
 */
package com.tordedor.presentation.history.payments.presenter

import com.tordedor.presentation.base.view.IView

interface CancelPayView : IView {

  fun showLoadingDialog()

  fun hideLoadingDialog()

  fun showServerError()

  fun onCancelPaySuccess()

  fun onCancelPayError()

}
