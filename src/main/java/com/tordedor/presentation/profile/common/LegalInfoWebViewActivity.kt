/*
 * Web-view screen for legal-information pages. start packs the URL and the resolved toolbar title
 * into the intent under "uri" and "toolbar_title". onCreate enables pinch zoom without on-screen
 * zoom buttons, and onRedirect judges each redirect against the stored base URL.
 */
package com.tordedor.presentation.profile.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.tordedor.R
import com.tordedor.common.extensions.isValidRedirectUrl
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.presentation.discovery.LanguageSafeWebView
import com.tordedor.presentation.web.WebViewActivity

class LegalInfoWebViewActivity : WebViewActivity() {

    /**
     * Read from preferences on first access, which is the first onRedirect call with a non-null
     * URL.
     */
    val baseUrl: BaseUrl by lazy {
        sharedPreferencesRepository.baseUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LanguageSafeWebView>(R.id.webView).settings.builtInZoomControls = true
        findViewById<LanguageSafeWebView>(R.id.webView).settings.displayZoomControls = false
    }

    override fun onRedirect(url: String?): Boolean {
        // True only for a non-null URL that fails isValidRedirectUrl against baseUrl. A null URL
        // gives false without touching baseUrl.
        return url != null && !url.isValidRedirectUrl(baseUrl)
    }

    companion object {

        fun start(context: Context, @StringRes toolbarTitleRes: Int, url: String?) {
            val intent = Intent(context, LegalInfoWebViewActivity::class.java)
            intent.putExtra("uri", url)
            // The title is resolved here with the caller's context, so the activity receives a
            // plain string rather than a resource id.
            intent.putExtra("toolbar_title", context.getString(toolbarTitleRes))
            context.startActivity(intent)
        }
    }
}
