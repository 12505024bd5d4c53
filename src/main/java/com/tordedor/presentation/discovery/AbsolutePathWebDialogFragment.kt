/*
 * Shows a URL from its arguments in a full-screen dialog web view with JavaScript, DOM storage and
 * cookies enabled, and hands deep-link URLs to the navigation activity instead. The URL goes from
 * newInstance into the arguments bundle, is read into dialogUrl in onCreate, and is loaded once
 * the view exists. The presenter is attached in onViewCreated right after injection and switches
 * between the web view and the error view through the view interface; it is detached in onDestroy.
 * The back key walks the web history first and dismisses the dialog when there is none.
 */
package com.tordedor.presentation.discovery

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.show
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.pmcommon.extensions.isDeepLinkScheme
import com.tordedor.presentation.base.ui.BaseDialogFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.VideoSupportingWebChromeClient
import com.tordedor.views.ErrorView

import javax.inject.Inject

class AbsolutePathWebDialogFragment : BaseDialogFragment(), DialogInterface.OnKeyListener,
    AbsolutePathWebDialogView {

    @Inject
    lateinit var presenter: AbsolutePathWebDialogPresenter

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    /**
     * Stays null when the fragment was built without a URL argument, in which case no page is
     * loaded.
     */
    private var dialogUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogUrl = arguments?.getString(URL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_webview_layout, container, false)

    override fun onDestroyView() {
        // The view is still attached before super runs, so the web view can be found and destroyed.
        view?.findViewById<LanguageSafeWebView>(R.id.webkit)?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(true)
    }

    /**
     * Only key-down events are handled; the matching up event returns false.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val webView = requireView().findViewById<LanguageSafeWebView>(R.id.webkit)
                when (webView.canGoBack()) {
                    true -> webView.goBack()
                    false -> dismiss()
                }
            }
        }
        // True is returned for every key-down event, not just back, so the dialog consumes all of
        // them.
        return true
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers acts on the JavaScript timers of all web views in the process, not only
        // this one.
        view?.findViewById<LanguageSafeWebView>(R.id.webkit)?.onResume()
        view?.findViewById<LanguageSafeWebView>(R.id.webkit)?.resumeTimers()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the transparent background
        // lets the layout fill the whole screen.
        dialog!!.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView and before userAgentProvider is read below.
        applicationComponent.inject(this)
        // Attaching may call showWebView or showNoInternetConnectionError at once, which is safe
        // here because the view already exists.
        presenter.attachView(this)
        val webView = requireView().findViewById<LanguageSafeWebView>(R.id.webkit)
        with(webView.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString = userAgentProvider.provide()
            loadsImagesAutomatically = true
        }
        webView.webViewClient = object : WebViewClient() {
            // This String overload is deprecated, which is what the Suppress annotation on
            // onViewCreated covers.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // Deep links are handed over to the navigation activity instead of the web view
                if (uri.isDeepLinkScheme()) {
                    val intent = Intent(this@AbsolutePathWebDialogFragment.context, NavigationActivity::class.java)
                    intent.data = Uri.parse(url)
                    intent.action = Intent.ACTION_VIEW
                    // REORDER_TO_FRONT brings an existing navigation activity forward rather than
                    // stacking a second one.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                    dismiss()
                    // True stops the web view from loading the deep link itself.
                    return true
                }
                // Any other URL is loaded inside the web view.
                return false
            }
        }
        webView.webChromeClient = VideoSupportingWebChromeClient()
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are enabled per web view, so this has to run after the view is
        // inflated.
        CookieManager.getInstance().setAcceptThirdPartyCookies(getView()?.findViewById<WebView>(R.id.webkit), true)
        dialogUrl?.let {
            requireView().findViewById<LanguageSafeWebView>(R.id.webkit).loadUrl(it)
        }
        // Without this listener onKey is never called and back would simply close the dialog.
        dialog?.setOnKeyListener(this)
    }

    /**
     * Logout needs no handling in this dialog.
     */
    override fun logout() = Unit

    override fun showNoInternetConnectionError() {
        requireView().findViewById<View>(R.id.webkit).hide()
        with(requireView().findViewById<ErrorView>(R.id.errorView)) {
            setType(ErrorView.ErrorType.NO_INTERNET)
            show()
        }
    }

    override fun showWebView() {
        requireView().findViewById<View>(R.id.errorView).hide()
        requireView().findViewById<View>(R.id.webkit).show()
    }

    companion object {

        const val TAG = "AbsolutePathWebDialogFragment"
        private const val URL = "url"

        /**
         * The URL travels in the arguments so that it is still there when the system recreates the
         * fragment.
         */
        fun newInstance(url: String): AbsolutePathWebDialogFragment =
            AbsolutePathWebDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, url)
                }
            }
    }
}
