/*
 * Runs the request first, then copies every cookie from the response's Set-Cookie headers into the
 * WebView CookieManager under the stored base URL. It then hands the full cookie string that
 * CookieManager holds for that URL to SaveCookiesUseCase.
 */
package com.tordedor.data.di.interceptors

import android.webkit.CookieManager
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.domain.common.SaveCookiesUseCase
import java.io.IOException
import java.net.HttpCookie
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor, сохраняет Cookie из Set-Cookie header'а ответа через [SaveCookiesUseCase].
 */
class SaveCookiesInterceptor @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val saveCookiesUseCase: SaveCookiesUseCase
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
            // Cookies are stored against the saved base URL, not the request's own URL.
            val url: BaseUrl = sharedPreferencesRepository.baseUrl
            val cookieManager = CookieManager.getInstance()
            originalResponse.headers("Set-Cookie").forEach { header ->
                HttpCookie.parse(header).forEach {
                    cookieManager.setCookie(url.toString(), it.toString())
                }
            }
            saveCookiesUseCase.invoke(cookieManager.getCookie(url.toString()))
        }
        return originalResponse
    }
}
