/*
 * Exposes to its UI the current base URL, the stored cookies and the user agent. Each is re-read
 * from preferences on every access, so nothing is cached here. The storage and the save use case
 * are also public, so callers can write values back.
 */
package tech.pm.network.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import okhttp3.Cookie
import tech.pm.network.data.prefs.PreferencesStorage
import tech.pm.network.domain.common.GetCookiesUseCase
import tech.pm.network.domain.common.SaveCookiesUseCase

class HandleCapchaViewModel @Inject constructor(
    val preferencesStorage: PreferencesStorage,
    private val getCookiesUseCase: GetCookiesUseCase,
    val saveCookiesUseCase: SaveCookiesUseCase
) : ViewModel() {
    val baseUrlStr: String
        get() = preferencesStorage.getBaseUrl().toString()
    val cookieList: List<Cookie>
        get() = getCookiesUseCase()
    val userAgent: String
        get() = preferencesStorage.userAgent

}
