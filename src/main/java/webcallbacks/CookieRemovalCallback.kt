package webcallbacks

import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.tordedor.presentation.web.CookieForUrlProvider

/**
 * Once the old cookies are gone, the stored session cookies are set for [url], and the page may
 * load.
 */
class CookieRemovalCallback(
    private val provider: CookieForUrlProvider,
    private val url: String,
    private val onSetupDone: () -> Unit
) : ValueCallback<Boolean> {

    override fun onReceiveValue(removed: Boolean?) {
        val cookieManager = CookieManager.getInstance()
        provider.getCookiesUseCase().forEach { cookie ->
            cookieManager.setCookie(url, cookie.toString())
        }
        cookieManager.flush()
        onSetupDone()
    }
}
