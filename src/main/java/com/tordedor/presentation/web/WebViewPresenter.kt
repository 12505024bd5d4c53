/*
 * Returns the cookie list obtained from the cookies use case.
 */
package com.tordedor.presentation.web

import com.tordedor.domain.common.GetCookiesUseCase
import javax.inject.Inject
import okhttp3.Cookie

class WebViewPresenter @Inject constructor(private val getCookiesUseCase: GetCookiesUseCase) {
    fun getCookieList(): List<Cookie> {
        return getCookiesUseCase()
    }
}
