/*
 * Card that shows a pitch animation page in a WebView, building a fresh WebView whenever a new
 * model with a URL is bound. The WebView is attached as the card's child only after the page
 * finishes loading and the script that strips the widget's border and bottom margin has run, so
 * the page appears already restyled. stopLoading detaches and blanks the current WebView and drops
 * the reference. reload rebuilds the WebView from the stored model, and reinitWebView reattaches
 * the existing one.
 */
package pm.tech.sport.common.ui.details.pitch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.tordedor.ui.R
import pm.tech.sport.common.ui.details.header.models.PitchAnimationInfoUiModel

class PitchAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private companion object {
        // Removes the widget's border and bottom margin once the page has loaded
        const val script = "document.getElementById('sr-widget').style.borderWidth = '0px';" +
                "document.getElementById('sr-widget').style.marginBottom = '0px';"
    }

    /**
     * Model of the last load started by bind; bind compares against it to skip repeated models,
     * and reload reuses it.
     */
    private var pitchAnimationInfoUiModel: PitchAnimationInfoUiModel? = null

    internal var webView: WebView? = null

    private fun createWebView() = WebView(context).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(resources.getColor(R.color.sports_pitch_background))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(pitchAnimationInfoUiModel: PitchAnimationInfoUiModel) {
        // stopLoading sets the webView field to null, so the old instance is held in previous so
        // it can still be destroyed afterwards.
        webView?.let { previous ->
            stopLoading()
            previous.destroy()
        }
        webView = createWebView().apply {
            settings.apply {
                javaScriptEnabled = true
                allowContentAccess = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                loadWithOverviewMode = true
            }
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    view.evaluateJavascript(script) {
                        // Adds the view held in the webView field at the moment the script
                        // finishes, not the callback's view; if stopLoading has cleared the field
                        // by then, nothing is added.
                        safeAddView(webView)
                    }
                }
            }
            isScrollContainer = false
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        setCardBackgroundColor(pitchAnimationInfoUiModel.backgroundColorInt)
        webView?.loadUrl(pitchAnimationInfoUiModel.pitchAnimationUrl)
    }

    /**
     * Keeps at most one child: any existing child is removed before adding, and a null view leaves
     * the card unchanged.
     */
    private fun safeAddView(view: View?) {
        if (view == null) return
        if (childCount != 0) {
            removeAllViews()
        }
        addView(view)
    }

    fun bind(pitchAnimationInfoUiModel: PitchAnimationInfoUiModel?, initedCallback: () -> Unit) {
        if (pitchAnimationInfoUiModel == null) return

        // Skipped when the model equals the current one or has no URL, so initedCallback fires
        // only when a new load actually starts.
        if (this.pitchAnimationInfoUiModel != pitchAnimationInfoUiModel && pitchAnimationInfoUiModel.pitchAnimationUrl != null) {
            initWebView(pitchAnimationInfoUiModel)
            this.pitchAnimationInfoUiModel = pitchAnimationInfoUiModel
            setCardBackgroundColor(pitchAnimationInfoUiModel.backgroundColorInt)
            initedCallback()
        }
    }

    /**
     * Forgetting the model lets a later bind with an equal model load again; reload does nothing
     * until a new bind.
     */
    internal fun clearPitch() {
        pitchAnimationInfoUiModel = null
        stopLoading()
    }

    /**
     * -1 means no WebView is currently held.
     */
    internal val contentHeight get() = webView?.contentHeight ?: -1
    internal fun reinitWebView() { safeAddView(webView) }
    internal fun reload() {
            pitchAnimationInfoUiModel?.let { initWebView(it) }
    }

    /**
     * The view is detached first, then its page is stopped and blanked, and then the field is
     * cleared; the instance is not destroyed here.
     */
    internal fun stopLoading() {
        removeView(webView)
        webView?.stopLoading()
        webView?.loadUrl("about:blank")
        webView?.removeAllViews()
        webView?.onPause()
        webView = null
    }
}
