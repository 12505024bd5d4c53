/*
 * Overwrites the stored cookie string with the given raw text, which GetCookiesUseCase later
 * parses.
 */
package tech.pm.network.domain.common

import tech.pm.network.data.prefs.PreferencesStorage

class SaveCookiesUseCase(
    private val preferencesStorage: PreferencesStorage,
) {
    operator fun invoke(cookies: String) {
        preferencesStorage.cookieCache = cookies
    }
}
