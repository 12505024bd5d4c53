/*
 * Rebuilds each request with a Cookie header taken from the use case, which is read anew for every
 * request. With nothing stored, the header is left off.
 */
package tech.pm.network.data.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import tech.pm.network.domain.common.GetCookiesUseCase

/**
 * Sends the stored cookies with every request as one header, "name1=value1; name2=value2".
 * SaveCookiesInterceptor stores them.
 */
internal class GetCookiesInterceptor(
    private val getCookiesUseCase: GetCookiesUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val cookies = getCookiesUseCase()
        if (cookies.isNotEmpty()) {
            // addHeader adds rather than replaces, so a Cookie header already on the request stays
            // beside this one.
            builder.addHeader(COOKIE_HEADER, cookies.joinToString("; ") { "${it.name}=${it.value}" })
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val COOKIE_HEADER = "Cookie"
    }
}
