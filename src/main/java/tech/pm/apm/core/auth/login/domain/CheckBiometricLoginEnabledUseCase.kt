/*
 * Reads the fingerprint-login-enabled flag from the shared preferences repository on the injected
 * IO dispatcher, so a caller on the main thread is not blocked by the preference read.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher

internal class CheckBiometricLoginEnabledUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Boolean {
        return withContext(ioDispatcher) {
            sharedPreferencesRepository.isFingerprintLoginEnabled
        }
    }
}
