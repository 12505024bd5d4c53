package com.tordedor.domain.common

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

/**
 * Stores the cookie string as it is, in place of the earlier one.
 */
class SaveCookiesUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    operator fun invoke(cookies: String?) {
        sharedPreferencesRepository.cookieCache = cookies.orEmpty()
    }
}
