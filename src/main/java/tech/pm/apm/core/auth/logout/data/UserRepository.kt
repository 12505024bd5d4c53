/*
 * Runs the user service's logout call on the injected IO dispatcher; the calling coroutine
 * suspends until it returns.
 */
package tech.pm.apm.core.auth.logout.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.di.IoDispatcher
import tech.pm.apm.core.network.service.UserService

class UserRepository @Inject constructor(
    private val userService: UserService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun logout() {
        // Any exception from the service call reaches the caller.
        withContext(ioDispatcher) { userService.logout() }
    }
}
