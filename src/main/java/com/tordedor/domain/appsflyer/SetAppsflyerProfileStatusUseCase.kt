/*
 * Saves a profile status to shared preferences, where GetAppsflyerProfileStatusUseCase reads it.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import javax.inject.Inject

class SetAppsflyerProfileStatusUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val configRepository: ConfigRepository
) {
    operator fun invoke(userStatusFromAppsflyer: String?) {
        // Both checks must pass, or the stored status stays unchanged; for example, a null status
        // writes nothing even when config allows changes.
        if (configRepository.isProfileStatusChangeAvailable() && userStatusFromAppsflyer != null) {
            sharedPreferencesRepository.profileStatusFromAppsflyer = userStatusFromAppsflyer
        }
    }
}
