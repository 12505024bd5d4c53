/*
 * Prepares cookies before a page is loaded by first clearing every cookie in the WebView cookie
 * store.
 */
package com.tordedor.presentation.web

import android.webkit.CookieManager
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.common.GetCookiesUseCase
import webcallbacks.CookieRemovalCallback
import javax.inject.Inject

class CookieForUrlProvider @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    val getCookiesUseCase: GetCookiesUseCase
) {

    companion object {
        @Deprecated(message = "Move this back end. We dont't need to read LID token on the FE side.")
        const val LID_COOKIE = "LID"
    }

    /**
     * removeAllCookies runs asynchronously; the callback receives this provider, the url and
     * onSetupDone when removal finishes.
     */
    fun setupCookiesFor(url: String, onSetupDone: () -> Unit) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(CookieRemovalCallback(this, url, onSetupDone))
    }
}
