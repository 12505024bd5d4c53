/*
 * Returns the possibly null qtag held by SharedPreferencesRepository, which
 * SaveAppsFlyerQtagUseCase writes.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

class GetAppsFlyerQtagUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    operator fun invoke(): String? {
        return sharedPreferencesRepository.appsflyerQtag
    }
}
