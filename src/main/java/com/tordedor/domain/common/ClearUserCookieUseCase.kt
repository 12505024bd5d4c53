package com.tordedor.domain.common

import javax.inject.Inject

/**
 * Drops the stored cookie of the given name (any case) and keeps the others.
 */
class ClearUserCookieUseCase @Inject constructor(
    private val getCookiesUseCase: GetCookiesUseCase,
    private val saveCookiesUseCase: SaveCookiesUseCase
) {
    operator fun invoke(cookieName: String) {
        val cookies = getCookiesUseCase()
        val kept = cookies.filterNot { it.name.equals(cookieName, ignoreCase = true) }
        if (kept.size != cookies.size) {
            saveCookiesUseCase(kept.joinToString(separator = "; ") { "${it.name}=${it.value}" })
        }
    }
}
