package tech.pm.network.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.databinding.ActivityHandleCapchaBinding

/**
 * Shows the Cloudflare captcha page that a request got instead of its answer. The page runs with
 * the app's cookies and user agent; once it is passed, Cloudflare sets its clearance cookie, the
 * cookies are stored for the app's requests and the screen closes.
 */
class HandleCapchaActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: HandleCapchaViewModel

    private lateinit var binding: ActivityHandleCapchaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OkHttpNetworkComponent.component.inject(this)
        binding = ActivityHandleCapchaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val cookieManager = CookieManager.getInstance()
        val baseUrl = viewModel.baseUrlStr
        viewModel.cookieList.forEach { cookieManager.setCookie(baseUrl, it.toString()) }
        val staleClearance = clearanceOf(cookieManager.getCookie(baseUrl))

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (viewModel.userAgent.isNotEmpty()) {
                settings.userAgentString = viewModel.userAgent
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    binding.loadingView.visibility = View.GONE
                    val cookies = cookieManager.getCookie(baseUrl)
                    val clearance = clearanceOf(cookies)
                    if (cookies != null && clearance != null && clearance != staleClearance) {
                        viewModel.saveCookiesUseCase(cookies)
                        finish()
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    if (request.isForMainFrame) {
                        binding.loadingView.visibility = View.GONE
                        binding.data.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                    }
                }
            }
            loadDataWithBaseURL(
                intent.getStringExtra(EXTRA_REFERRER),
                intent.getStringExtra(EXTRA_HTML).orEmpty(),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    private fun clearanceOf(cookies: String?): String? =
        cookies?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("$CLEARANCE_COOKIE=") }

    companion object {
        private const val EXTRA_REFERRER = "referrer"
        private const val EXTRA_HTML = "html"
        private const val CLEARANCE_COOKIE = "cf_clearance"

        /**
         * referrer is the scheme and host of the request that got the page, the page's base URL.
         * Started from an OkHttp thread with any context, so in a new task.
         */
        fun start(context: Context, referrer: String, html: String) {
            context.startActivity(
                Intent(context, HandleCapchaActivity::class.java)
                    .putExtra(EXTRA_REFERRER, referrer)
                    .putExtra(EXTRA_HTML, html)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
