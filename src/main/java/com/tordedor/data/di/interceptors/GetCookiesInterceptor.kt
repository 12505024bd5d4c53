/*
 * Adds a single Cookie request header built from the cookies returned by GetCookiesUseCase, then
 * passes the request down the chain.
 */
package com.tordedor.data.di.interceptors

import com.tordedor.domain.common.GetCookiesUseCase
import java.io.IOException
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor, добавляет Cookie из [GetCookiesUseCase]
 * во все запросы в формате:
 * "name1=value1; name2=value2"
 */
class GetCookiesInterceptor @Inject constructor(private val getCookiesUseCase: GetCookiesUseCase) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        val cookies: Collection<Cookie> = getCookiesUseCase.invoke()
        // With no cookies, no header is added; addHeader does not remove a Cookie header already
        // present on the request.
        if (cookies.isNotEmpty()) {
            builder.addHeader("Cookie", cookies.joinToString(separator = "; ") { "${it.name}=${it.value}" })
        }
        return chain.proceed(builder.build())
    }
}
