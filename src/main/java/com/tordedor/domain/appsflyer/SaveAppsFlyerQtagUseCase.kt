/*
 * Stores a qtag in shared preferences; a null argument is ignored, so any qtag already stored is
 * kept.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

class SaveAppsFlyerQtagUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {

    operator fun invoke(qtagValue: String?) {
        qtagValue?.let { it ->
            sharedPreferencesRepository.appsflyerQtag = it
        }
    }
}
