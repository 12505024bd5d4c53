/*
 * Shows news pages in a dark WebView with close and back buttons and no toolbar. Redirects are
 * allowed only when they are not valid redirect URLs for the stored base URL. The back button
 * shows only after leaving the activity's url property.
 */
package com.tordedor.presentation.web

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.common.extensions.isValidRedirectUrl
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.presentation.discovery.LanguageSafeWebView
import webcallbacks.WebViewClickListener

class NewsWebViewActivity : WebViewActivity() {

    companion object {

        fun start(activity: Activity, url: String?) {
            val startIntent = Intent(activity, NewsWebViewActivity::class.java)
            startIntent.putExtra("uri", url)
            activity.startActivity(startIntent)
        }

        /**
         * Scales dp by densityDpi divided by 160 and truncates the result; at 480 dpi, 25 dp gives
         * 480 / 160 * 25 = 75 pixels.
         */
        fun convertDpToPixel(dp: Float): Int {
            val resources: Resources =
                AndroidApplication.getApplicationComponent().resources()
            val metrics: DisplayMetrics = resources.displayMetrics

            return (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp).toInt()
        }

    }

    /**
     * Read once from the inherited preferences repository, then reused for every redirect check.
     */
    val baseUrl: BaseUrl by lazy { sharedPreferencesRepository.baseUrl }

    override fun onRedirect(url: String?): Boolean {
        // A null url gives false. Otherwise the result is the negation of isValidRedirectUrl, so a
        // valid redirect URL returns false and any other URL returns true.
        return url?.isValidRedirectUrl(baseUrl)?.not() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.GONE
        // The back icon gets 25 dp left and 10 dp top padding in pixels; right and bottom padding
        // are zero.
        findViewById<ImageView>(R.id.backButton).setPadding(convertDpToPixel(25f), convertDpToPixel(10f), 0, 0)
        // 1 selects the back action, 0 the close action
        findViewById<ImageView>(R.id.backButton).setOnClickListener(WebViewClickListener(this, 1))
        findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(WebViewClickListener(this, 0))

        findViewById<RelativeLayout>(R.id.rlContainer).background =
            ContextCompat.getDrawable(this, R.color.backgroundBlack)
        findViewById<LanguageSafeWebView>(R.id.webView).setBackgroundColor(resources.getColor(R.color.backgroundBlack))

        // resumeTimers is process-wide, so JavaScript timers paused elsewhere run again here.
        findViewById<LanguageSafeWebView>(R.id.webView).resumeTimers()
    }

    override fun handleStartedPage(url: String?) {
        // Equality with the activity's url property hides back on the first page; any other page,
        // null included unless url is null too, shows it.
        if (url == this.url) {
            findViewById<ImageView>(R.id.backButton).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.backButton).visibility = View.VISIBLE
        }
    }
}
