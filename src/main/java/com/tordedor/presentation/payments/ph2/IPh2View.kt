/*
 * Contract that payment web screens implement for the presenter's callbacks.
 */
package com.tordedor.presentation.payments.ph2

import com.tordedor.presentation.base.view.IView

interface IPh2View : IView {

    fun showLoading()

    fun showServerError()

    fun loadUrl(url: String)
}
