/*
 * Base web screen for payment flows that decides, for each redirect, whether the flow stays in the
 * web view or leaves it. onRedirect checks the URL in order. A tg resolve link hands off to an app
 * that handles it, or else to its store listing. A URL with the matching channel parameter reopens
 * in a Custom Tab. A URL that fails isValidRedirectUrl against the stored base URL ends the flow
 * after the subclass logging hook runs. loadUrl here opens the URL in Custom Tabs and closes the
 * screen instead of loading it in place.
 */
package com.tordedor.presentation.payments.ph2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.tordedor.R
import com.tordedor.common.extensions.containsParameterWithValue
import com.tordedor.common.extensions.isValidRedirectUrl
import com.tordedor.common.extensions.openUrlInCustomTabs
import com.tordedor.common.extensions.removeParameter
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.presentation.discovery.LanguageSafeWebView
import com.tordedor.presentation.web.WebViewActivity
import com.tordedor.utils.LogWrapper

abstract class BasePh2Activity : WebViewActivity(), IPh2View {

    companion object {
        val TAG: String = "BasePh2Activity"
    }

    /**
     * Read lazily on first access, so the base URL stored at that moment is used for the rest of
     * this activity's life.
     */
    val baseUrl: BaseUrl by lazy { sharedPreferencesRepository.baseUrl }

    override fun logout() { /* not needed */
    }

    private fun getTelegramGooglePlayIntent(): Intent {
        // The market scheme is tried first. If no installed app resolves it, the web store page is
        // used instead.
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.telegram.messenger"))
        if (intent.resolveActivity(packageManager) == null) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger"))
        }
        return intent
    }

    override fun onRedirect(url: String?): Boolean {
        if (url == null) {
            return false
        }

        val TGReslover = "tg//:resolve"
        // The match ignores case and also accepts the form with the two slashes removed.
        if (url.contains(TGReslover, true) || url.contains(TGReslover.replace("//", ""), true)) {
            // Telegram payments redirect
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // When nothing can open the link, the store intent replaces it. Both paths set
            // RESULT_OK and finish.
            if (intent.resolveActivity(packageManager) == null) {
                // redirect user toward to telegram install
                intent = getTelegramGooglePlayIntent()
                startActivity(intent)
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }

            startActivity(intent)
            setResult(Activity.RESULT_OK)
            finish()
            return true
        } else if (url.contains("info.tordedor.com")) {
            findViewById<LanguageSafeWebView>(R.id.webView).settings.builtInZoomControls = true
            findViewById<LanguageSafeWebView>(R.id.webView).settings.displayZoomControls = false
            // Zoom is enabled with the on-screen controls hidden and a 140 percent initial scale.
            // The URL then still goes through the checks below.
            findViewById<LanguageSafeWebView>(R.id.webView).setInitialScale(140)
        }

        // Opens the URL in a Custom Tab without its channel parameter. The activity finishes, and
        // the redirect check below is skipped.
        if (url.toUri().containsParameterWithValue("channel", "Gpay")) {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(applicationContext, R.color.custom_tabs_toolbar_color))
                .build()
            customTabsIntent.launchUrl(this, url.toUri().removeParameter("channel"))
            finish()
            return true
        }

        if (!url.isValidRedirectUrl(baseUrl)) {
            logPaymentFinishedAnalyticsEvents()
            finish()
            return true
        }

        // A valid redirect on the base URL that matched no case above is reported as not handled
        // here.
        return false
    }

    override fun loadUrl(url: String) {
        LogWrapper.d(Companion.TAG, "got url: $url")
        openUrlInCustomTabs(url)
        finish()
    }

    /**
     * Empty by default. Subclasses override it to log analytics before the screen closes on a
     * redirect that leaves the base URL.
     */
    open fun logPaymentFinishedAnalyticsEvents() {}

    override fun showServerError() {
        super.showError()
    }
}
