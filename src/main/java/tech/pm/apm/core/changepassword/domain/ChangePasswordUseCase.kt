/*
 * Domain entry point for a password change: it packs the three strings into a request model and
 * sends it through the repository on the IO dispatcher.
 */
package tech.pm.apm.core.changepassword.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.changepassword.data.ChangePasswordRequestDataModel
import tech.pm.apm.core.changepassword.data.repository.ChangePasswordRepository
import tech.pm.apm.core.di.IoDispatcher

class ChangePasswordUseCase @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Suspends until the request finishes; failures from the repository are rethrown to the caller
     * unchanged.
     */
    suspend operator fun invoke(oldPassword: String, newPassword: String, language: String) {
        withContext(ioDispatcher) {
            changePasswordRepository.changePassword(
                ChangePasswordRequestDataModel(
                    oldPassword, newPassword, language
                )
            )
        }
    }
}
