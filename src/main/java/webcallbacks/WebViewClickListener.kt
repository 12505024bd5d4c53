package webcallbacks

import android.view.View
import com.tordedor.presentation.discovery.LanguageSafeWebView
import com.tordedor.presentation.web.NewsWebViewActivity
import com.tordedor.R

/**
 * The buttons of a news page: 1 goes back a page in the web view (or leaves it on the first
 * page), 0 closes it.
 */
class WebViewClickListener(
    private val activity: NewsWebViewActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val webView = activity.findViewById<LanguageSafeWebView>(R.id.webView)
        if (action == 1 && webView.canGoBack()) webView.goBack() else activity.finish()
    }
}
