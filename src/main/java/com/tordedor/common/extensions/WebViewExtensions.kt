/*
 * Lets a WebView page call into Kotlin through a named JavaScript object, and lets Kotlin post
 * messages back to the page.
 */
package com.tordedor.common.extensions

import android.annotation.SuppressLint
import android.webkit.WebView

@SuppressLint("AddJavascriptInterface")
fun WebView.addJsEventListener(name: String, block: (message: String) -> Unit) {
    addJavascriptInterface(WebViewJsInterface(context, block), name)
}

fun WebView.sendMessage(message: String) {
    // The message is inserted raw into JavaScript, so it must be a valid expression, for example a
    // quoted string or a JSON object literal.
    evaluateJavascript("window.postMessage($message)", null)
}
