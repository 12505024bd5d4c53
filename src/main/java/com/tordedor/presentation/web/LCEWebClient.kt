package com.tordedor.presentation.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loading, content and error states of a web page: the loading view while a page loads, the page
 * once it has loaded, the error view when its main frame fails to load.
 */
class LCEWebClient(
    private val loadingView: View,
    private val contentView: View,
    private val errorView: View
) : WebViewClient() {

    private var failed = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        failed = false
        show(loadingView)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (!failed) show(contentView)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            failed = true
            show(errorView)
        }
    }

    private fun show(shown: View) {
        listOf(loadingView, contentView, errorView).forEach {
            it.visibility = if (it === shown) View.VISIBLE else View.GONE
        }
    }
}
