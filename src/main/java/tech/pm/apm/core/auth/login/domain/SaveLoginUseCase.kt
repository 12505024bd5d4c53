/*
 * Saves the login and auth type as the saved login on the IO dispatcher, then compares the login
 * with the last stored account id. If the id differs, the notification favorites set is reset to
 * empty before the id is overwritten.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher

class SaveLoginUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(login: String, authType: AuthType) {
        withContext(ioDispatcher) {
            sharedPreferencesRepository.updateSavedLogin(
                UserLoginDataModel(
                    login = login,
                    authType = authType
                )
            )

            if (sharedPreferencesRepository.lastAccountId != login) {
                // Set up empty (default) list of interested events when user switches account
                sharedPreferencesRepository.favoriteListForNotifications = emptySet()
            }
            // This must come after the comparison above; writing it first would make the ids
            // always match, so the favorites would never reset.
            sharedPreferencesRepository.lastAccountId = login
        }
    }
}
