/*
 * Rebuilds OkHttp cookies from the single cookie string kept in preferences (the string
 * SaveCookiesUseCase writes), splitting it on commas and semicolons and parsing each piece against
 * the stored base URL.
 */
package tech.pm.network.domain.common

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tech.pm.network.data.prefs.PreferencesStorage

class GetCookiesUseCase(
    private val preferencesStorage: PreferencesStorage,
) {
    operator fun invoke(): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        val cookieCache = preferencesStorage.cookieCache
        if (cookieCache.isNotEmpty()) {
            val entries = cookieCache.split(Regex("[,;]"))
            val baseUrl = preferencesStorage.getBaseUrl().toString()
            // Pieces that fail to parse are skipped, as are all pieces if the base URL is not a
            // valid HTTP URL, so the result can be empty.
            entries.forEach { entry ->
                baseUrl.toHttpUrlOrNull()?.let { url ->
                    Cookie.parse(url, entry)?.let {
                        cookies.add(it)
                    }
                }
            }
        }
        return cookies
    }
}
