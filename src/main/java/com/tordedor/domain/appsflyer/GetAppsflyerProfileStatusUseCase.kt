/*
 * Returns the non-null profile status stored in SharedPreferencesRepository;
 * SetAppsflyerProfileStatusUseCase writes it when config allows.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

class GetAppsflyerProfileStatusUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    operator fun invoke(): String = sharedPreferencesRepository.profileStatusFromAppsflyer
}
