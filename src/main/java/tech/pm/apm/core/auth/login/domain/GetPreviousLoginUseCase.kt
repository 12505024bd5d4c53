/*
 * Returns the login saved in shared preferences as a user login model, reading it on the IO
 * dispatcher. The login data use case calls it to fill in the previous login.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher

internal class GetPreviousLoginUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): UserLoginDataModel {
        return withContext(ioDispatcher) {
            sharedPreferencesRepository.getSavedLogin()

        }
    }
}
