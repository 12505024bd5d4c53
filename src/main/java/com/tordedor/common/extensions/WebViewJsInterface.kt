/*
 * Holds the callback and exposes postMessage to page JavaScript.
 */
package com.tordedor.common.extensions

import android.content.Context
import android.webkit.JavascriptInterface

class WebViewJsInterface(context: Context, block: (message: String) -> Unit) {

    val callback = block

    /**
     * Only annotated methods are visible to JavaScript. The WebView calls this method on its own
     * background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        callback(message)
    }
}
