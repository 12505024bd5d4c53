/*
 * Recovers the saved fingerprint password by passing the stored encoded value and the caller's
 * cipher to the cryptography manager. It runs on the default dispatcher because the work is
 * computation, not IO.
 */
package tech.pm.apm.core.auth.login.domain

import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.pm.apm.core.auth.biometric.CryptographyManager
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.DefaultDispatcher

internal class DecodeBiometricPasswordUseCase @Inject constructor(
    private val cryptographyManager: CryptographyManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The cipher is passed through unchanged and may be null, and the result may also be null.
     */
    suspend operator fun invoke(cipher: Cipher?): String? {
        return withContext(defaultDispatcher) {
            cryptographyManager
                .decode(sharedPreferencesRepository.fingerprintPassword, cipher)
        }
    }
}
