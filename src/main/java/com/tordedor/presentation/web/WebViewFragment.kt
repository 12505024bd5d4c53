/*
 * Shows a URL full screen in a WebView with a close button, a loading view and an error view.
 * After injection, cookies for the URL are set up first, and only their callback configures the
 * WebView, subscribes to connection changes and loads the page, so the first request already
 * carries them. The URL and a saved status bar color live in the fragment arguments. onStart
 * stores the activity's current color once, onResume paints the primary color, and onStop puts the
 * stored color back.
 */
package com.tordedor.presentation.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.tordedor.R
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.pmcommon.utils.setStatusBarColor
import com.tordedor.pmcommon.utils.setStatusBarColorFromRes
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.ErrorView
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject

open class WebViewFragment : NewBaseFragment(R.layout.web_view_fragment) {
    @Inject
    lateinit var cookieForUrlProvider: CookieForUrlProvider

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    @Inject
    lateinit var subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase

    /**
     * Read once on first use. A missing argument makes requireNotNull throw
     * IllegalArgumentException, so the fragment must be created through newInstance or given this
     * key another way.
     */
    private val url by lazy {
        requireNotNull(arguments?.getString("FullScreenWebViewFragmentUrl")) { "Url was not provided before start of the fragment" }
    }

    /**
     * Read from the arguments on every access, so it sees the value that onStart writes.
     */
    private val statusColor: Int?
        get() {
            val colorWrapper = arguments?.getSerializable("FullScreenWebViewFragmentStatusColor") as? ColorWrapper
            return colorWrapper?.color
        }

    private var connectionDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any injected field below is touched.
        applicationComponent.inject(this)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            requireActivity().onBackPressed()
        }
        cookieForUrlProvider.setupCookiesFor(url) {
            setupWebView()
        }
    }

    private fun setupWebView() {
        requireView().findViewById<WebView>(R.id.webView)
            .run {
                settings.javaScriptEnabled = true
                this.settings.domStorageEnabled = true
                settings.userAgentString = userAgentProvider.provide()
                this.settings.mediaPlaybackRequiresUserGesture = false
                webViewClient = LCEWebClient(
                    requireView().findViewById(R.id.loadingView),
                    requireView().findViewById(R.id.webView),
                    requireView().findViewById(R.id.errorView)
                )
                // Tapping the error view loads the original URL again rather than reloading
                // whatever page the WebView last attempted.
                requireView().findViewById<ErrorView>(R.id.errorView)
                    .setOnClickListener { requireView().findViewById<WebView>(R.id.webView).loadUrl(url) }
            }
        // The current state is skipped; only later changes of the connection state trigger a reload
        connectionDisposable =
            subscribeOnConnectionStateUseCase().skip(1).subscribe {
                requireView().findViewById<WebView>(R.id.webView).reload()
            }
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops the reload callback from calling requireView after the view is
        // gone, where it would throw.
        connectionDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<WebView>(R.id.webView).onPause()
    }

    override fun onStop() {
        super.onStop()
        // Restores the color captured in onStart; requireNotNull throws if none was stored.
        requireActivity().setStatusBarColor(requireNotNull(statusColor))
    }

    override fun onStart() {
        super.onStart()
        // The color is captured only when absent, so the value kept is the one seen at the first
        // start.
        if (statusColor == null) {
            arguments?.putSerializable(
                "FullScreenWebViewFragmentStatusColor", ColorWrapper(requireActivity().window.statusBarColor)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WebView>(R.id.webView).onResume()
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        requireView().findViewById<WebView>(R.id.webView).resumeTimers()
        requireActivity().setStatusBarColorFromRes(R.color.colorPrimary)
    }

    companion object {
        fun newInstance(url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("FullScreenWebViewFragmentUrl", url)
                }
            }
        }

        /**
         * Wraps the color int so it can be stored in the arguments bundle with putSerializable.
         */
        data class ColorWrapper(@ColorInt val color: Int) : Serializable
    }
}
