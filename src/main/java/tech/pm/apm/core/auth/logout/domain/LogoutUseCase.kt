/*
 * Logs the user out remotely through the repository first, then through the local account manager.
 */
package tech.pm.apm.core.auth.logout.domain

import javax.inject.Inject
import tech.pm.apm.core.auth.logout.data.UserRepository
import tech.pm.apm.core.common.ApmAccountManager

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val apmAccountManager: ApmAccountManager
) {
    suspend operator fun invoke() {
        // If this call throws, the account manager's logout below never runs.
        userRepository.logout()
        apmAccountManager.logout()
    }
}
