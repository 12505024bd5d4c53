/*
 * Callbacks the presenter uses to switch the dialog between page and error.
 */
package com.tordedor.presentation.discovery

import com.tordedor.presentation.base.view.IView

interface AbsolutePathWebDialogView : IView {

    fun showNoInternetConnectionError()
    fun showWebView()
}
