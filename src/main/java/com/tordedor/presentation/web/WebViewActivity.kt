/*
 * Hosts a WebView that loads a page by URL, renders HTML from data, or posts data to a URL,
 * depending on the extras set by the start helpers. On creation it injects dependencies, reads the
 * extras, rebuilds the WebView cookies from the presenter's list and then configures the WebView
 * client. The client switches between the loading, error and content views as pages start, finish
 * or fail. A network observer subscribed in onStart reloads the page on reconnect and shows an
 * error when the connection is lost. The WILL_SCREEN_ROTATE_BE_AVAILABLE extra turns on fullscreen
 * with free rotation and shows a back button instead of the app bar. In that mode WebView timers
 * also pause in the background, and subclasses adjust behaviour through the open hooks.
 */
package com.tordedor.presentation.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.BuildConfig
import com.tordedor.R
import com.tordedor.app.AppTypes
import com.tordedor.common.extensions.setDialogStyle
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.pmcommon.extensions.isDeepLinkScheme
import com.tordedor.presentation.base.ui.BaseActivity
import com.tordedor.presentation.common.Foreground
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.isThereInternetConnection
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.utils.network.NetworkConnectionObserver
import com.tordedor.views.ErrorView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_web_view_translations.*
import org.apache.http.util.EncodingUtils

open class WebViewActivity : BaseActivity() {
    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_URI = "uri"
        const val EXTRA_TOOLBAR_TITLE = "toolbar_title"
        /**
         * Boolean extra that is read from the intent at every check rather than cached. When true
         * it enables fullscreen, unspecified orientation and WebView pause and resume, and it
         * turns off the offline error handling in both onReceivedError overloads.
         */
        const val WILL_SCREEN_ROTATE_BE_AVAILABLE = "WILL_SCREEN_ROTATE_BE_AVAILABLE"
        private const val TAG = "WebViewActivity"
        /**
         * Name of the cookie that refreshCookie also copies onto the page URL when that URL
         * differs from the stored base URL.
         */
        private const val LID_COOKIE = "LID"

        /**
         * Resolves the string resource to text and delegates to the other start, leaving rotation
         * off.
         */
        fun start(
                activity: Activity,
                @StringRes toolbarTitle: Int,
                uri: String?,
                data: String? = null
        ) {
            start(activity, activity.getString(toolbarTitle), uri, data)
        }

        /**
         * Packs the arguments into extras read by retrieveIntentData, getActionBarToolbar and the
         * rotation checks. If uri and data are both null, loadWebView loads nothing.
         */
        fun start(
                context: Context,
                toolbarTitle: String?,
                uri: String?,
                data: String? = null,
                willScreenRotateBeAvailable: Boolean = false
        ) {
            val i = Intent(context, WebViewActivity::class.java)
            i.putExtra(EXTRA_URI, uri)
            i.putExtra(EXTRA_TOOLBAR_TITLE, toolbarTitle)
            i.putExtra(EXTRA_DATA, data)
            i.putExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, willScreenRotateBeAvailable)
            context.startActivity(i)
        }
    }

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    @Inject
    lateinit var webViewPresenter: WebViewPresenter

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    /**
     * Set from the intent in retrieveIntentData. Together with data it picks the load mode in
     * loadWebView, and refreshCookie uses it as the second target for the LID cookie.
     */
    var url: String? = null
    var data: String? = null
    /**
     * Becomes true after a page finishes while connected, so handlePageError leaves visible
     * content in place instead of covering it. It is reset when a page starts, except in casino
     * builds.
     */
    private var isContentShown = false

    private var internetStateDisposable: Disposable? = null

    /**
     * Kept so onDestroy can unregister it. It is only created in rotation mode.
     */
    private var becameBackgroundListener: Foreground.EventListener? = null

    /**
     * Pauses WebView timers while the app is in the background and resumes them on return. These
     * WebView timer calls apply to all WebViews in the process, not just this one.
     */
    private fun initBecameBackground() {
        becameBackgroundListener = object : Foreground.EventListener {
            override fun onBecameForeground() {
                webView.resumeTimers()
            }

            override fun onBecameBackground() {
                webView.pauseTimers()
            }
        }.also { applicationComponent.lifecycle().addListener(it) }
    }

    private fun initUI() {
        if (intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
            appBarLayout.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            setConfigurationsForFullscreen()
            initBecameBackground()
        }

        loadingView.visibility = View.GONE

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = userAgentProvider.provide()
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = object : WebViewClient() {
            // Calls the subclass hooks first. Casino builds keep the current view as it is; other
            // builds swap in the spinner and reset isContentShown, so a later error can take over
            // the screen.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                onPageLoadingStarted(url)
                handleStartedPage(url)
                if (BuildConfig.APP_SCHEME_TYPE == AppTypes.CASINO) {
                    super.onPageStarted(view, url, favicon)
                } else {
                    loadingView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    webView.visibility = View.GONE
                    isContentShown = false
                }
            }

            // Connection is checked again because a page can finish without content while offline.
            // Only a finish while connected marks the content as shown and passes the URL and its
            // cookies to onPageLoadingFinished.
            override fun onPageFinished(view: WebView, url: String) {
                loadingView.visibility = View.GONE

                if (!isThereInternetConnection(baseContext)) {
                    webView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    errorView.setType(ErrorView.ErrorType.NO_INTERNET)
                } else {
                    errorView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    isContentShown = true

                    onPageLoadingFinished(url, CookieManager.getInstance().getCookie(url))
                }
            }

            // The deprecated and newer error callbacks follow the same rule. Outside rotation mode
            // they show the technical error only when the device is offline; errors while online
            // leave the page as rendered.
            override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
            ) {
                if (!intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
                    if (!isThereInternetConnection(baseContext)) {
                        handlePageError(false)
                    }
                }
            }

            override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
            ) {
                if (!intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
                    if (!isThereInternetConnection(baseContext)) {
                        handlePageError(false)
                    }
                }
            }

            // HTTP error statuses are handled the same way but without checking the rotation flag,
            // so an HTTP failure with a working connection changes nothing.
            override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
            ) {
                if (!isThereInternetConnection(baseContext)) {
                    handlePageError(false)
                }
            }

            override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Both overloads go through onRedirect, and returning true stops the WebView from
            // loading the URL itself.
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogWrapper.d(TAG, "url $url")

                return onRedirect(url)
            }

            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
            ): Boolean {

                return onRedirect(request.url.toString())
            }

            // With isHttp true it also shows the server error dialog. Once content is visible, the
            // error view is not shown over it.
            fun handlePageError(isHttp: Boolean) {
                if (isHttp) {
                    onWebResourceError()
                }

                if (isContentShown) {
                    return
                }

                loadingView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.setType(ErrorView.ErrorType.ERROR_TECHNICAL)
                webView.visibility = View.GONE
            }
        }

        loadWebView()

        // Tapping the error view retries the same load from the current url and data.
        errorView.setSafeOnClickListener {
            loadWebView()
        }

        backButton.setSafeOnClickListener { onBackPressed() }
        ivClose.setSafeOnClickListener { onBackPressed() }
    }

    /**
     * A reconnect reloads from url and data, and a loss shows the error. In rotation mode a loss
     * also leaves the screen through onBackPressed.
     */
    private fun onConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            loadWebView()
        } else {
            showError()
        }
        if (intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
            if (!isConnected) {
                onBackPressed()
            }
        }
    }

    /**
     * Skips the dialog when the activity lacks window focus or is finishing. The dialog cannot be
     * cancelled, and confirming it closes the activity.
     */
    private fun onWebResourceError() {
        if (hasWindowFocus() && !isFinishing) {
            MaterialDialog.Builder(this)
                    .setDialogStyle()
                    .content(getString(R.string.dialog_standart_server_error))
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .positiveText(R.string.dialog_ok_got_it)
                    .cancelable(false)
                    .build()
                    .show()
        }
    }

    /**
     * Must run after retrieveIntentData, because the LID copy needs url. It clears all existing
     * cookies, then writes each presenter cookie against the stored base URL with its own domain
     * attribute.
     */
    private fun refreshCookie() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)

        val previousUrl = url

        val cookies = webViewPresenter.getCookieList()
        CookieSyncManager.createInstance(this)

        cookieManager.removeSessionCookie()
        for (cookie in cookies) {
            val cookieString = StringBuilder()
                    .append(cookie.name)
                    .append("=")
                    .append(cookie.value)
                    .append("; domain=")
                    .append(cookie.domain)
                    .toString()
            cookieManager.setCookie(sharedPreferencesRepository.getBaseUrl().toString(), cookieString)

            // Example: with base URL A and a page url B different from A, the LID cookie is set on
            // A with a domain and also on B without one. All other cookies go only to A.
            if (cookie.name == LID_COOKIE && previousUrl != null
                    && sharedPreferencesRepository.getBaseUrl().toString() != previousUrl
            ) {
                val cookieForAltDomain = StringBuilder()
                        .append(cookie.name)
                        .append("=")
                        .append(cookie.value)
                        .append(";")
                        .toString()
                cookieManager.setCookie(previousUrl, cookieForAltDomain)
            }
        }
        // Both the legacy sync and flush run, so the rebuilt cookies are written before the layout
        // and first load.
        CookieSyncManager.getInstance().sync()
        cookieManager.flush()
    }

    /**
     * Sticky immersive mode hides the status and navigation bars. onResume reapplies it in
     * rotation mode.
     */
    private fun setConfigurationsForFullscreen() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Sets the title from the extra before the base toolbar setup, and makes the toolbar's
     * navigation icon act as back.
     */
    override fun getActionBarToolbar(): Toolbar? {
        toolbarTitle.text = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)
        val toolbar = super.getActionBarToolbar()

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        toolbar?.setNavigationOnClickListener { onBackPressed() }
        return toolbar
    }

    /**
     * Empty hooks for subclasses. The two start hooks run at the top of onPageStarted; the finish
     * hook runs only after a finish while connected.
     */
    open fun handleStartedPage(url: String?) {}

    open fun onPageLoadingStarted(url: String?) {}

    open fun onPageLoadingFinished(url: String?, cookie: String?) {}

    /**
     * Injection must come before retrieveIntentData and refreshCookie, which use the presenter and
     * preferences. The layout must be set before initUI, which uses its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)

        retrieveIntentData()
        refreshCookie()

        setContentView(R.layout.activity_web_view_translations)

        initUI()
    }

    override fun onStart() {
        super.onStart()
        // The subscription lasts from onStart to onStop, so connection changes are ignored while
        // the activity is stopped.
        internetStateDisposable = NetworkConnectionObserver.getConnectedObservable().subscribe { isConnected ->
            onConnectionChanged(isConnected)
        }
    }

    override fun onStop() {
        super.onStop()
        internetStateDisposable?.dispose()
    }

    override fun onDestroy() {
        // Removes the listener from the application lifecycle so it no longer drives this
        // activity's WebView after destruction.
        becameBackgroundListener?.let { applicationComponent.lifecycle().removeListener(it) }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Resumes timers on every resume, undoing a pause made while in the background.
        webView.resumeTimers()

        if (intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
            webView.onResume()

            setConfigurationsForFullscreen()
        }
    }

    override fun onPause() {
        super.onPause()

        if (intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
            webView.onPause()
        }
    }

    /**
     * Rotation mode lets the system choose the orientation; otherwise the rule from BaseActivity
     * applies.
     */
    override fun setScreenOrientation() {
        if (intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            super.setScreenOrientation()
        }
    }

    /**
     * A URL with a deep-link scheme is handed to NavigationActivity as ACTION_VIEW data and
     * consumed by returning true. Any other URL returns false, so the WebView loads it normally.
     */
    open fun onRedirect(urlString: String?): Boolean {
        val uri = Uri.parse(urlString)
        return if (uri.isDeepLinkScheme()) {
            startActivity(
                    Intent(this, NavigationActivity::class.java)
                            .setData(uri)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
            true
        } else {
            false
        }
    }

    open fun retrieveIntentData() {
        with(intent) {
            url = getStringExtra(EXTRA_URI)
            this@WebViewActivity.data = getStringExtra(EXTRA_DATA)
        }

        LogWrapper.d(TAG, "URL is $url Data is $data")
    }

    /**
     * Which of url and data are set picks the mode: url only loads it, data only renders it as
     * HTML, and both post data to url. The else branch runs only when both are non-null, which is
     * why url!! is used there. When offline, the no-internet error is shown instead.
     */
    open fun loadWebView() {
        if (isThereInternetConnection(baseContext)) {
            errorView.visibility = View.GONE
            webView.visibility = View.VISIBLE

            when {
                data == null -> url?.also {
                    webView.loadUrl(it)
                }

                url == null -> data?.also {
                    webView.loadData(EncodingUtils.getBytes(it, "BASE64").toString(Charsets.UTF_8), "text/html", "UTF-8")
                }

                else -> data?.also {
                    webView.postUrl(url!!, EncodingUtils.getBytes(it, "BASE64"))
                }
            }
        } else {
            webView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            errorView.setType(ErrorView.ErrorType.NO_INTERNET)
        }
    }

    /**
     * Used on connection loss. It shows the server-error type when ConnectionUtils still reports
     * internet, otherwise the no-internet type.
     */
    fun showError() {
        loadingView.visibility = View.GONE
        webView.visibility = View.GONE
        errorView.visibility = View.VISIBLE

        if (ConnectionUtils.isInternetAvailable()) {
            errorView.setType(ErrorView.ErrorType.SERVER_ERROR)
        } else {
            errorView.setType(ErrorView.ErrorType.NO_INTERNET)
        }
    }

    fun showLoading() {
        loadingView.visibility = View.VISIBLE
        webView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    /**
     * In rotation mode, or when a subclass returns true from isWebViewNeededToGoBack, the back key
     * goes to onBackPressed. Otherwise it steps back through WebView history and finishes when
     * there is none. A back key-down is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (intent.getBooleanExtra(WILL_SCREEN_ROTATE_BE_AVAILABLE, false) || isWebViewNeededToGoBack()) {
                onBackPressed()
            } else {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The default false keeps back navigation inside the WebView history.
     */
    open fun isWebViewNeededToGoBack() = false
}
