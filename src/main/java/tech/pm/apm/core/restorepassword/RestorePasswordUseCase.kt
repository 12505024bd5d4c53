/*
 * Runs the restore-password callback registered on ApmComponent on the IO dispatcher and returns
 * its response to the suspending caller.
 */
package tech.pm.apm.core.restorepassword

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.di.IoDispatcher

internal class RestorePasswordUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(login: String): RestorePasswordResponse =
        withContext(ioDispatcher) {
            // If no callback is set, this throws IllegalStateException, so a callback must be
            // registered before the use case is invoked.
            ApmComponent.restorePasswordCallback?.invoke(login) ?: throw IllegalStateException()
        }
}
