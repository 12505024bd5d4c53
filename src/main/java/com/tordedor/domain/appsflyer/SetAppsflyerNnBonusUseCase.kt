/*
 * Passes the NnBonus value, null included, to storeNnBonus; GetNnBonusUseCase uses the
 * repository's nnBonusValue as its fallback.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

class SetAppsflyerNnBonusUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    operator fun invoke(nnBonus: String?) {
        sharedPreferencesRepository.storeNnBonus(nnBonus)
    }
}
