/*
 * Sends a restore-password request through RestorePasswordService on the injected IO dispatcher
 * and returns its response. Callers can suspend from the main thread while the service call runs.
 */
package tech.pm.apm.core.recoveryPassword.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.di.IoDispatcher
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordRequest
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordResponse
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordService

class RestorePasswordUseCase @Inject internal constructor(
    private val service: RestorePasswordService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun execute(request: RestorePasswordRequest): RestorePasswordResponse =
        withContext(ioDispatcher) {
            // Any exception from the service propagates to the caller unchanged.
            service.execute(request)
        }
}
