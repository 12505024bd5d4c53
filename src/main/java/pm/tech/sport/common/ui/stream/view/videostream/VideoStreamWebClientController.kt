/*
 * Watches WebView page loading for a stream and reports the result to VideoStreamActions: content
 * after a clean finish, or an error model chosen by view size and connectivity. onPageStarted
 * resets two flags, which the error callbacks and onPageFinished then read for that page. Any
 * error sets hasError, which stops onPageFinished from showing content until the next page start.
 */
package pm.tech.sport.common.ui.stream.view.videostream

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.ui.R

import pm.tech.sport.common.utils.Connection

class VideoStreamWebClientController(
    private val videoStreamActions: VideoStreamActions,
    private val context: Context,
    private val isSmall: Boolean
) : WebViewClient() {

    // Set when a page starts loading so that the next HTTP error is ignored once
    private var skip404Error: Boolean = false

    // Set when an error view is shown for the current page so that it is not replaced by the content
    private var hasError: Boolean = false

    /**
     * Small views get the icon without body text. Large views add the no-internet title and body.
     */
    private val internetErrorType: ErrorUIModel
        get() = when (isSmall) {
            true -> ErrorUIModel(icon = R.drawable.ic_no_internet, title = "")
            else -> {
                ErrorUIModel(
                    icon = R.drawable.ic_no_internet,
                    title = context.resources.getString(R.string.error_screen_no_internet_title),
                    body = context.resources.getString(R.string.error_screen_no_internet_body)
                )
            }
        }

    /**
     * Both sizes use the recovery title. Only the large one adds reconnect button text, and the
     * host view wires that button to a retry.
     */
    private val technicalErrorType: ErrorUIModel
        get() = when (isSmall) {
            true -> ErrorUIModel(
                icon = R.drawable.ic_server_error_technical_break,
                title = context.resources.getString(R.string.connection_recovery)
            )
            else -> {
                ErrorUIModel(
                    icon = R.drawable.ic_server_error_technical_break,
                    title = context.resources.getString(R.string.connection_recovery),
                    buttonText = context.resources.getString(R.string.reconnect)
                )
            }
        }

    /**
     * Technical wins when the caller asks for it or when a connection is present. So a load error
     * with the device online shows the technical model, and only a non-technical error with no
     * connection shows the internet model.
     */
    private fun onError(isTechnical: Boolean) {
        val connection =
            if (Connection.isThereInternetConnection(context) || isTechnical) technicalErrorType else internetErrorType

        hasError = true
        videoStreamActions.showError(connection)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Example: after onPageStarted, the first HTTP error only clears the flag. A second error
        // on the same page calls onError(true).
        if (!skip404Error) {
            onError(true)
        }

        skip404Error = false
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        onError(true)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        skip404Error = true
        hasError = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Content is also held back when connectivity is missing at finish time, which leaves the
        // current state on screen.
        if (!hasError && Connection.isThereInternetConnection(context)) {
            videoStreamActions.showContent()
        }
    }

    /**
     * Older callback with no request details, so every report counts as a page error.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        onError(false)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Errors for subresources are ignored. A null request is treated as a main-frame error.
        if (request?.isForMainFrame == false) {
            return
        }
        onError(false)
    }
}
