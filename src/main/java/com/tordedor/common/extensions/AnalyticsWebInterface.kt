/*
 * Bridge object for WebView JavaScript. Its two annotated methods forward page events and user
 * properties to AnalyticsEventsManager. Event parameters are first parsed from a JSON string into
 * a Bundle.
 */
package com.tordedor.common.extensions

import android.webkit.JavascriptInterface
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.convertJsonToBundle

class AnalyticsWebInterface(private val analyticsEventsManager: AnalyticsEventsManager) {
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        convertJsonToBundle(jsonParams).run {
            analyticsEventsManager.logWebViewEvent(name, this)
        }
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analyticsEventsManager.setUserProperty(name, value)
    }

    companion object {
        val TAG = AnalyticsWebInterface::class.java.simpleName
    }
}
