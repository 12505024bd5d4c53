/*
 * Switches biometric login off by blanking the stored fingerprint password and clearing the
 * enabled flag, with both writes done on the IO dispatcher.
 */
package tech.pm.apm.core.auth.login.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher

internal class ClearPasswordUseCase @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke() {
        withContext(ioDispatcher) {
            sharedPreferencesRepository
                .apply {
                    fingerprintPassword = ""
                    // Clearing this flag makes the enabled check return false, so the assembled
                    // login data stops offering biometrics.
                    isFingerprintLoginEnabled = false
                }
        }
    }
}
