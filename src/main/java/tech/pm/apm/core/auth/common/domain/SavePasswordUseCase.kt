/*
 * Stores the password encrypted for fingerprint login. An empty password or a failed encode turns
 * fingerprint login off instead; below API level M nothing is stored and the flag is left alone.
 */
package tech.pm.apm.core.auth.common.domain

import android.os.Build

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import tech.pm.apm.core.auth.biometric.CryptographyManager
import tech.pm.apm.core.common.data.SharedPreferencesRepository
import tech.pm.apm.core.di.IoDispatcher

class SavePasswordUseCase @Inject constructor(
    private val cryptographyManager: CryptographyManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(password: String) = withContext(ioDispatcher) {
        // Checked first so an empty password never reaches the encoder.
        if (password.isEmpty()) {
            sharedPreferencesRepository.isFingerprintLoginEnabled = false
            return@withContext
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val encodePassword = cryptographyManager.encode(password)
            // A null from encode means encryption failed; any previously stored password is kept,
            // but fingerprint login is disabled.
            if (encodePassword == null) {
                sharedPreferencesRepository.isFingerprintLoginEnabled = false
                return@withContext
            }
            sharedPreferencesRepository.fingerprintPassword = encodePassword
        }
    }

    companion object {
        private const val TAG = "SavePasswordUseCase"
    }
}
