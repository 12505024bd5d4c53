/*
 * Reports whether the device can use biometrics right now. Any status other than
 * BIOMETRIC_SUCCESS, such as no enrolled biometrics, yields false.
 */
package tech.pm.apm.core.auth.biometric

import android.content.Context
import javax.inject.Inject

class BiometricManager @Inject constructor(private val context: Context) {
    fun isBiometricAvailable(): Boolean {
        return androidx.biometric.BiometricManager.from(context)
            .canAuthenticate() == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
    }
}
