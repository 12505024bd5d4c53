/*
 * Hosts a stream page in a WebView and switches between loading, error and content states, which a
 * VideoStreamWebClientController drives through the VideoStreamActions callbacks. showStream
 * records the current stream, starts watching connectivity, shows loading and loads the URL with
 * its headers. The client then calls showContent or showError. currentTranslation is shared state:
 * reconnect and onResume clear it before calling showStream again, so that showStream's duplicate
 * check lets the same stream reload. The host should forward its lifecycle calls (pause, resume,
 * destroy, state save and restore) to this view.
 */
package pm.tech.sport.common.ui.stream.view.videostream

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.PMErrorView
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R

import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.stream.view.VideoSupportingWebChromeClient
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel

import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.filter

class PmVideoStreamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoStreamActions {
    private val webView: WebView by lazy { findViewById<WebView>(R.id.webView) }

    /**
     * Created on first use, added on top of the inflated layout and sized to fill the view. The
     * init block touches it, so it exists from construction onward.
     */
    private val videoStreamPmErrorView: PMErrorView by lazy {
        PMErrorView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            this@PmVideoStreamView.addView(this)
        }
    }

    private val loadingView: View by lazy { findViewById<View>(R.id.loadingView) }

    private val internetConnectionCallback = InternetConnectionCallback(context)
    private var internetSubscription: Subscription? = null
    /**
     * Last connectivity value seen. The subscription only reacts when a new value differs from
     * this one.
     */
    private var isInternetAvailable = false

    /**
     * The stream last passed to showStream. It also serves as that method's duplicate guard, so it
     * must be nulled before a deliberate reload.
     */
    private var currentTranslation: VideoStreamModel.PmPortal? = null

    private var isInited = false

    /**
     * Each assignment installs a fresh web client, so the old client's error and skip flags are
     * dropped.
     */
    var isSmall = false
        set(value) {
            field = value
            webView.webViewClient = VideoStreamWebClientController(this, context, value)
        }

    init {
        View.inflate(context, R.layout.view_pm_video_stream, this)
        background = ColorDrawable(ContextCompat.getColor(context, R.color.colorWhite))
        with(webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            setAppCachePath(context.cacheDir.path)
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        webView.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false

            webChromeClient = VideoSupportingWebChromeClient()
        }

        // A tap on the error view and a tap on its button both retry the current stream.
        videoStreamPmErrorView.setSafeOnClickListener {
            reconnect()
        }
        videoStreamPmErrorView.setOnButtonClick {
            reconnect()
        }

        // Setting isSmall later replaces this client with one of the new size.
        webView.webViewClient = VideoStreamWebClientController(this, context, isSmall)

        initUserAgent()
        // Starts as available, so the connectivity filter only passes a value once a change to
        // offline or back is reported.
        isInternetAvailable = true
    }

    override fun showContent() {
        loadingView.hide()
        videoStreamPmErrorView.hide()
        webView.show()
        webView.onResume()
    }

    override fun showError(errorUIModel: ErrorUIModel) {
        loadingView.hide()
        videoStreamPmErrorView.show()
        webView.hide()
        webView.onPause()

        videoStreamPmErrorView.bind(errorUIModel)
    }

    override fun showLoading() {
        loadingView.show()
        videoStreamPmErrorView.hide()
        webView.hide()
    }

    /**
     * Shared by onPause and onDestroy. It stops connectivity watching, so a restored connection
     * does not trigger reconnect while paused.
     */
    private fun clearView() {
        webView.loadUrl("")
        webView.clearCache(true)
        internetSubscription?.unsubscribe()
    }

    private fun initUserAgent() {
        webView.settings.userAgentString =
            SportComponent.viewComponents.videoStreamViewComponent.userAgent()
    }

    /**
     * Drops any earlier subscription, so repeated showStream calls keep a single listener.
     */
    private fun observeInternetState() {
        internetSubscription?.unsubscribe()

        internetSubscription = internetConnectionCallback
            .observable()
            .filter { it != isInternetAvailable }
            .subscribe {
                isInternetAvailable = it
                if (isInternetAvailable) {
                    // Posted to the view's queue so that reconnect and the WebView calls it makes
                    // run on the UI thread, whatever thread delivers the callback.
                    this@PmVideoStreamView.post { reconnect() }
                }
            }
    }

    fun onDestroy() {
        currentTranslation = null
        clearView()
    }

    fun onPause() {
        clearView()
    }

    fun onRestoreInstanceState(bundle: Bundle) {
        webView.restoreState(bundle)
    }

    /**
     * Reloads the stream kept through onPause. With none kept, only the timers resume.
     */
    fun onResume() {
        webView.resumeTimers()

        val translationAtResume = currentTranslation ?: return
        currentTranslation = null
        showStream(translationAtResume)
    }

    fun onSaveInstanceState(bundle: Bundle) {
        webView.saveState(bundle)
    }

    /**
     * Works like onResume: clearing currentTranslation first lets showStream pass its duplicate
     * check and reload the same model.
     */
    private fun reconnect() {
        val translationAtReconnect = currentTranslation ?: return
        currentTranslation = null
        showStream(translationAtReconnect)
    }

    /**
     * Repeated calls with an equal model do nothing, so an ongoing load is not restarted.
     */
    fun showStream(videoStreamModel: VideoStreamModel.PmPortal) {
        if (currentTranslation == videoStreamModel) {
            return
        }

        currentTranslation = videoStreamModel
        observeInternetState()
        showLoading()
        // A blank URL leaves the view in its loading state with nothing loaded, while connectivity
        // is still watched.
        if (videoStreamModel.url.isBlank()) {
            return
        }
        webView.loadUrl(videoStreamModel.url, videoStreamModel.headers)
    }
}
