package com.tordedor.domain.common

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Rebuilds the cookies of the stored cookie string ("a=1; b=2") for the current base URL.
 * Entries that don't parse are left out.
 */
class GetCookiesUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    operator fun invoke(): List<Cookie> {
        val cookieCache = sharedPreferencesRepository.cookieCache
        val url = sharedPreferencesRepository.getBaseUrl().toString().toHttpUrlOrNull()
        if (cookieCache.isNullOrEmpty() || url == null) return emptyList()
        return cookieCache.split(Regex("[,;]"))
            .mapNotNull { Cookie.parse(url, it.trim()) }
    }
}
