/*
 * Stores whether fingerprint login is enabled by setting one shared-preferences flag on the IO
 * dispatcher; the call suspends until the setter returns and yields nothing.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher

class SwitchBiometricLoginUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(isEnable: Boolean) {
        withContext(ioDispatcher) {
            sharedPreferencesRepository.isFingerprintLoginEnabled = isEnable
        }

    }
}
