/*
 * Hosts one web-based service in a WebView and lets a presenter drive it: the fragment reads the
 * service and an optional path from its arguments, sets up the WebView, then attaches the
 * presenter. On a fresh start it asks the presenter to init and load. The presenter answers
 * through the view methods here: it pushes HTML into showWebView, sends commands into the page
 * with sendCommand, and sets up the toolbar and back behaviour. Page events go back to
 * presenter.handleEvent, and page navigations pass through checkRedirect. The redirected flag and
 * backButtonCallback are state shared between the WebView callbacks and the presenter-driven
 * methods.
 */
package com.tordedor.presentation.discovery

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.AnalyticsWebInterface
import com.tordedor.common.extensions.addJsEventListener
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.sendMessage
import com.tordedor.common.extensions.show
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.discovery.ButtonType
import com.tordedor.domain.discovery.DiscoveryController
import com.tordedor.pmcommon.extensions.isDeepLinkScheme
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.VideoSupportingWebChromeClient
import com.tordedor.views.ErrorView
import com.tordedor.views.bottomnavigation.NavigationButton
import kotlinx.android.synthetic.main.fragment_discovery.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
open class DiscoveryFragment : NewBaseFragment(), DiscoveryView {

    @Inject lateinit var presenter: DiscoveryPresenter
    @Inject lateinit var sharedPreferencesRepository: SharedPreferencesRepository
    @Inject lateinit var analyticsEventsManager: AnalyticsEventsManager

    /**
     * Passed as the flag to each LogWrapper.d call in this class.
     */
    private val loggingEnabled: Boolean = true

    /**
     * Read lazily from the arguments and null when newInstance got no path. It is read with
     * getSerializable although newInstance stores it with putString, which works because a String
     * is Serializable.
     */
    private val discoveryPath: String? by lazy {
        arguments?.getSerializable(KEY_DISCOVERY_PATH) as? String
    }

    /**
     * Assigned only in onCreate, so any method reached before onCreate would throw on access.
     */
    private lateinit var discoveryServices: DiscoveryServices
    private var backButtonCallback: (() -> Unit)? = null
    /**
     * Set when the WebView navigates to a URL that is neither a deep link nor (after a redirect)
     * the base host. It is reset to false each time showWebView loads fresh content.
     */
    private var redirected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
        // The chain throws if the arguments are missing or do not hold a DiscoveryServices. The
        // middle let returns Unit, which is non-null, so run is reached only when no service was
        // found.
        arguments?.let {
            return@let it.getSerializable(KEY_DISCOVERY_SERVICE) as? DiscoveryServices
        }?.let {
            discoveryServices = it
        } ?: run {
            throw IllegalStateException("DiscoveryServices should not be null!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_discovery, container, false)
    }

    override fun isFullScreenSupported(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webkit.apply {
            settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                userAgentString = presenter.getUserAgent()
                loadsImagesAutomatically = true
            }
            // Every in-page navigation goes through checkRedirect. Returning true stops the
            // WebView from loading the URL itself.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return checkRedirect(url)
                }
            }
            webChromeClient = VideoSupportingWebChromeClient()

            CookieManager.getInstance().run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webkit, true)
            }
        }

        // This initial listener is replaced as soon as the presenter calls showBackButton.
        toolbar.setNavigationOnClickListener {
            handleBackPress()
        }

        errorView.setOnClickListener {
            presenter.onTryAgainClicked()
        }

        // Registered before the presenter loads anything, so the interface is present for the
        // first page loaded into the WebView.
        webkit.addJavascriptInterface(AnalyticsWebInterface(analyticsEventsManager), AnalyticsWebInterface.TAG)

        presenter.attachView(this)
        // After a state restore only attachView runs, so neither init nor loadService is called
        // again here.
        if (savedInstanceState == null) {
            presenter.init(discoveryServices, discoveryPath)
            presenter.loadService()
        }
    }

    /**
     * Returns true when the url is a deep link and has been passed on to [NavigationActivity].
     */
    private fun checkRedirect(urlString: String?): Boolean {
        // Returns true only for the deep link branch. In both other branches the WebView goes on
        // to load the URL itself.
        var handled = false
        if (urlString != null) {
            // A URL that okhttp cannot parse as http(s), such as a custom scheme, gives a null
            // host here and so falls through to the deep link check. A base-host URL is treated
            // specially only after an earlier navigation set redirected.
            if (urlString.toHttpUrlOrNull()?.host == sharedPreferencesRepository.getBaseUrl().host && redirected) {
                presenter.loadService()
            } else {
                val uri = Uri.parse(urlString)
                if (uri.isDeepLinkScheme()) {
                    val intent = Intent(context, NavigationActivity::class.java)
                    intent.data = Uri.parse(urlString)
                    intent.action = Intent.ACTION_VIEW
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                    handled = true
                } else {
                    redirected = true
                }
            }
        }
        return handled
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the synthetic view is still reachable.
        webkit?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView was already destroyed in onDestroyView, before the presenter is detached.
        presenter.detachView(true)
    }

    /**
     * The presenter is resumed before the WebView. The orientation lock set on pause is lifted
     * only when the service allows rotation; otherwise the screen stays portrait.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        presenter.onResume()
        webkit.apply {
            onResume()
            resumeTimers()
        }
        if (discoveryServices.isRotateScreenTurnOn) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onFragmentPaused() {
        super.onFragmentPaused()
        presenter.onPause()
        // requireActivity would throw once the fragment is detached, so the WebView pause and the
        // portrait lock run only while it is added.
        if (isAdded) {
            webkit.apply {
                onPause()
                // Timers are shared by all WebViews of the process, so they are left running.
                pauseTimers()
                resumeTimers()
            }
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Returns true when a callback was present and run, which tells the caller the press was
     * consumed. With no callback, such as after hideBackButton or a RELOAD button, it returns
     * false.
     */
    override fun handleBackPress(): Boolean {
        backButtonCallback?.invoke()
        return backButtonCallback != null
    }

    /**
     * Opens a new discovery screen through the navigator, passing absolutePath as the path
     * argument of that screen.
     */
    override fun openService(discoveryServices: DiscoveryServices, absolutePath: String?) {
        globalNavigatorFactory.navigator.openDiscovery(discoveryServices, discoveryPath = absolutePath)
    }

    override fun showWebView(data: String, baseUrl: String) {
        redirected = false
        LogWrapper.d(TAG, data, loggingEnabled)

        errorView.hide()
        webkit.show()
        logo.hide()
        // baseUrl is used both as the base for relative links and as the history URL of the loaded
        // HTML.
        webkit.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", baseUrl)
    }

    override fun sendCommand(command: String) {
        // Logged under the controller's tag, then passed into the page with sendMessage.
        LogWrapper.d(DiscoveryController.TAG, "response\t $command", loggingEnabled)
        webkit.sendMessage(command)
    }

    override fun openCountry() {
        globalNavigatorFactory.navigator.openSingleCountry()
    }

    override fun openChampionship() {
        globalNavigatorFactory.navigator.openChampionship()
    }

    override fun openEventDetails() {
        throw NotImplementedError()
    }

    override fun openSport() {
        globalNavigatorFactory.navigator.openSport()
    }

    override fun openDeposit() {
        globalNavigatorFactory.navigator.openDeposit()
    }

    override fun openWithdraw() {
        globalNavigatorFactory.navigator.openWithdrawal()
    }

    override fun handleCustomScheme(uri: Uri) {
        globalNavigatorFactory.navigator.handleCustomScheme(uri)
    }

    override fun openAbsolutePath(url: String) {
        // Shown in childFragmentManager, so the dialog belongs to this fragment.
        AbsolutePathWebDialogFragment.newInstance(url).show(childFragmentManager, "AbsolutePathWebDialogFragment")
    }

    override fun openQuickBet() {
        throw IllegalArgumentException()
    }

    override fun close() {
        activity?.onBackPressed()
    }

    override fun showUserBonus() {
        globalNavigatorFactory.navigator.openPromotions()
    }

    /**
     * The error view and logo replace the WebView, and the title and right button text are
     * cleared. Only the navigation icon is removed; backButtonCallback is left as it was.
     */
    override fun showNotInternetConnection() {
        errorView.setType(ErrorView.ErrorType.NO_INTERNET)
        errorView.show()
        webkit.hide()
        logo.show()

        toolbarTitle.hide()
        rightActionButton.text = ""

        toolbar.navigationIcon = null
    }

    /**
     * Same layout change as showNotInternetConnection, with the server error type.
     */
    override fun showServerError() {
        errorView.setType(ErrorView.ErrorType.SERVER_ERROR)
        errorView.show()
        webkit.hide()
        logo.show()

        toolbarTitle.hide()
        rightActionButton.text = ""

        toolbar.navigationIcon = null
    }

    override fun openTop() {
        globalNavigatorFactory.navigator.openBottomNavigationTab(NavigationButton.TOP, false)
    }

    override fun showLive() {
        globalNavigatorFactory.navigator.openBottomNavigationTab(NavigationButton.SPORT, true)
    }

    override fun changeToolbarVisibility(isShown: Boolean) {
        appBar.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    override fun showPrematch() {
    }

    override fun initEventListener(serviceName: String) {
        // Events the page raises for serviceName are routed to presenter.handleEvent.
        webkit.addJsEventListener(serviceName, presenter::handleEvent)
    }

    override fun initTitle(title: String) {
        toolbarTitle.show()
        toolbarTitle.text = title
        // The accessibility description is the service name, not the shown title.
        toolbarTitle.contentDescription = discoveryServices.name
    }

    /**
     * Clearing the callback as well as the icon makes handleBackPress return false afterwards.
     */
    override fun hideBackButton() {
        toolbar.navigationIcon = null
        backButtonCallback = null
    }

    /**
     * Each call replaces the toolbar click listener and the callback set by an earlier call.
     */
    override fun showBackButton(callbackMessage: String, buttonType: ButtonType) {
        toolbar.setNavigationIcon(buttonType.iconId)
        // The reload icon reloads when tapped; a back press still leaves the page.
        toolbar.setNavigationOnClickListener {
            if (buttonType == ButtonType.RELOAD) webkit.reload() else handleBackPress()
        }

        when (buttonType) {
            ButtonType.BACK -> {
                backButtonCallback = {
                    // On a page of the base host the web page handles the back action,
                    // on any other host the service is loaded again.
                    if (webkit.url?.toHttpUrlOrNull()?.host?.trim() ==
                        sharedPreferencesRepository.getBaseUrl().host.trim()
                    ) {
                        webkit.sendMessage(callbackMessage)
                    } else {
                        presenter.loadService(true)
                    }
                }
            }

            // The callback is cleared, so a back press returns false.
            ButtonType.RELOAD -> {
                backButtonCallback = null
            }
        }
    }

    override fun showPrimaryButton(title: String, callbackMessage: String) {
        rightActionButton.text = title
        rightActionButton.show()
        // The message goes through the presenter rather than straight into the WebView.
        rightActionButton.setOnClickListener {
            presenter.sendCommand(callbackMessage)
        }
    }

    override fun hidePrimaryButton() {
        rightActionButton.hide()
    }

    override fun hideAppBar() {
        appBar.hide()
    }

    override fun showNotificationDialog(content: String) {
        // Nothing is shown when the fragment has no context.
        context?.let {
            MaterialDialog.Builder(it)
                .content(content)
                .show()
        }
    }

    override fun showErrorDialog(content: String) {
        context?.let {
            MaterialDialog.Builder(it)
                .title(content)
                .show()
        }
    }

    override fun finishDiscoveryFragment() {
        finishFragment()
    }

    override fun logout() {
    }

    override fun openLoginScreen() {
        context?.let {
            LoginActivity.start(it, 1)
        }
    }

    companion object {
        const val KEY_DISCOVERY_SERVICE = "KEY_DISCOVERY_SERVICE"
        const val KEY_DISCOVERY_PATH = "KEY_DISCOVERY_PATH"

        val TAG: String = DiscoveryFragment::class.java.simpleName

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        fun newInstance(discoveryServices: DiscoveryServices, path: String? = null): DiscoveryFragment {
            return DiscoveryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DISCOVERY_SERVICE, discoveryServices)
                    path?.let {
                        putString(KEY_DISCOVERY_PATH, path)
                    }
                }
            }
        }

        /**
         * Example: a service whose serviceName is "news" gets the tag "DiscoveryFragment_news",
         * because TAG always comes from the DiscoveryFragment class itself.
         */
        fun getTag(service: DiscoveryServices) = "${TAG}_${service.serviceName}"
    }
}
