/*
 * Runs the bank identification web flow in a WebView and intercepts its redirects. In-app deep
 * links and the document upload host go to NavigationActivity. Configured bank schemes launch the
 * matching bank app or its store page, and some app and store URLs are dropped. Matching uses
 * remote config settings injected in onCreate and read lazily, so onRedirect needs that injection
 * done first.
 */
package com.tordedor.presentation.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tordedor.R
import com.tordedor.common.extensions.isAppInstalled
import com.tordedor.data.profile.authenticated.verification.BankIdDeeplink
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import com.tordedor.pmcommon.extensions.isDeepLinkScheme
import com.tordedor.presentation.discovery.LanguageSafeWebView
import com.tordedor.presentation.navigation.NavigationActivity
import javax.inject.Inject

class BankIdWebViewActivity : WebViewActivity() {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Read on the first redirect that gets past the own deep link check and kept for the
     * activity's lifetime, so later remote config changes are not seen here.
     */
    private val bankIdDeeplinks by lazy {
        remoteConfigRepository.config.bankIdDeeplinkSettings
    }

    companion object {

        /**
         * The uri may be null and is passed on unchecked; the toolbar title is the account
         * verification string and the rotation extra is set to false.
         */
        fun start(context: Context, uri: String?) {
            val startIntent = Intent(context, BankIdWebViewActivity::class.java)
            startIntent.putExtra("uri", uri)
            startIntent.putExtra("toolbar_title", context.getString(R.string.account_verification))
            startIntent.putExtra("WILL_SCREEN_ROTATE_BE_AVAILABLE", false)
            context.startActivity(startIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection comes after super.onCreate, and bankIdDeeplinks reads the injected repository
        // only when first used.
        applicationComponent.inject(this)
    }

    override fun onRedirect(urlString: String?): Boolean {
        val uri = Uri.parse(urlString)

        // URLs with the app scheme, and market URLs whose host is details, return true without
        // starting anything.
        if (uri.scheme == "app" || (uri.scheme == "market" && uri.host == "details")) {
            return true
        }

        // Own deep links go to NavigationActivity with the parsed uri; REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a new one.
        if (uri.isDeepLinkScheme()) {
            val intent = Intent(this, NavigationActivity::class.java).apply {
                data = uri
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(intent)

            return true
        }

        // A configured entry matches only when both its scheme and its host equal the uri's; the
        // first such entry is then used.
        if (bankIdDeeplinks.values.any { uri.scheme == it.scheme && uri.host == it.host }) {

            val bankIdDeeplink: BankIdDeeplink = bankIdDeeplinks.values.find {
                uri.scheme == it.scheme && uri.host == it.host
            } ?: return false

            // Check if the app is installed
            return if (!isAppInstalled(bankIdDeeplink.appId)) {
                // the app is required: open its store page
                if (bankIdDeeplink.isAppShouldBeInstalled) {
                    val packageName = bankIdDeeplink.appId
                    try {
                        val finalUrl = Uri.Builder().apply {
                            scheme("market")
                            authority("details")
                            appendQueryParameter("id", packageName)
                        }.build()


                        val intent = Intent(Intent.ACTION_VIEW, finalUrl)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }

                    true
                } else {
                    // here we need to redirect user to web site
                    !bankIdDeeplink.scheme.startsWith("http")
                }
            } else {
                // open deeplink
                try {
                    // The WebView is made non-focusable before the app is launched, and setPackage
                    // limits the intent to the configured app. Any failure is printed and gives
                    // false.
                    findViewById<LanguageSafeWebView>(R.id.webView).isFocusable = false
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage(bankIdDeeplink.appId)
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        } else {
            if (uri.host == "app.kycaid.com") {
                val finalUrl = Uri.Builder()
                    .scheme("tordedor")
                    .authority("nativeapp")
                    .appendQueryParameter(
                        "campaign_type",
                        CustomSchemeBuilder.CustomSchemeType.ACCOUNT_VERIFICATION_UPLOAD.key
                    )
                    .build()
                val intent = Intent(this, NavigationActivity::class.java)
                intent.apply {
                    data = finalUrl
                    action = Intent.ACTION_VIEW
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                startActivity(intent)
                return true
            }
            return false
        }
    }
}
