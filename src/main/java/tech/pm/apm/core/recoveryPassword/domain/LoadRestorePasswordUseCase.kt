/*
 * Loads the restore-password data for a brand from the repository and maps it to the phone form
 * model, with both steps run on the injected IO dispatcher.
 */
package tech.pm.apm.core.recoveryPassword.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.di.IoDispatcher
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordRepository

class LoadRestorePasswordUseCase @Inject internal constructor(
    private val repository: RestorePasswordRepository,
    private val restorePasswordUIMapper: RestorePasswordUIMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun get(brand: String): PhoneFormApiUiModel =
        withContext(ioDispatcher) {
            // Mapping also runs on the IO dispatcher, so the mapper's first read of the lazily
            // loaded SIM data happens off the caller's thread.
            repository.loadData(brand).let(restorePasswordUIMapper::map)
        }
}
