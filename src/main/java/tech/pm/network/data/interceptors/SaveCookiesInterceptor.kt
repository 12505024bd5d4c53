/*
 * After each response arrives, this code parses every Set-Cookie header into cookies and stores
 * each one in the WebView CookieManager under the stored base URL, whatever host the request went
 * to. It then passes the CookieManager's full cookie string for that URL to the save use case.
 * Responses without a Set-Cookie header pass through untouched.
 */
package tech.pm.network.data.interceptors

import android.webkit.CookieManager
import java.net.HttpCookie
import okhttp3.Interceptor
import okhttp3.Response
import tech.pm.network.data.prefs.PreferencesStorage
import tech.pm.network.domain.common.SaveCookiesUseCase

private const val SET_COOKIES_HEADER = "Set-Cookie"

internal class SaveCookiesInterceptor(
    private val preferencesStorage: PreferencesStorage,
    private val saveCookiesUseCase: SaveCookiesUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.headers(SET_COOKIES_HEADER).isNotEmpty()) {
            val cookieManager = CookieManager.getInstance()

            response.headers(SET_COOKIES_HEADER)
                .forEach { cookieString ->
                    HttpCookie.parse(cookieString).forEach { cookie ->
                        cookieManager.setCookie(
                            preferencesStorage.getBaseUrl().toString(),
                            cookie.toString()
                        )
                    }
                }

            // This saves the merged cookie string for the base URL, not only the cookies that came
            // with this response.
            saveCookiesUseCase.invoke(
                cookieManager.getCookie(preferencesStorage.getBaseUrl().toString())
            )
        }
        return response
    }

}
