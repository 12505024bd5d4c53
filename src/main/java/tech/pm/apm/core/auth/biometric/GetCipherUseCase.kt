/*
 * Use case that returns CryptographyManager's decrypt cipher for the biometric prompt, or null
 * when no usable key exists.
 */
package tech.pm.apm.core.auth.biometric

import android.os.Build
import androidx.annotation.RequiresApi
import javax.crypto.Cipher
import javax.inject.Inject

class GetCipherUseCase @Inject constructor(private val cryptographyManager: CryptographyManager) {
    @RequiresApi(Build.VERSION_CODES.M)
    operator fun invoke(): Cipher? {
        return cryptographyManager.getCipher()
    }
}
