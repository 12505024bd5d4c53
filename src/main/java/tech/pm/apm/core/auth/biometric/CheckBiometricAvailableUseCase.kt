/*
 * Use case that forwards to BiometricManager to tell whether biometric sign-in can be offered.
 */
package tech.pm.apm.core.auth.biometric

import javax.inject.Inject

class CheckBiometricAvailableUseCase @Inject constructor(private val biometricManager: BiometricManager) {
    operator fun invoke(): Boolean {
        return biometricManager.isBiometricAvailable()
    }
}
