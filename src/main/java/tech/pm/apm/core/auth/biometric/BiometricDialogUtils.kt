/*
 * Shows the system biometric prompt from a Fragment, bound to the given Cipher, and reports the
 * outcome. Errors become a short toast, and success hands the authenticated cipher to the caller.
 */
package tech.pm.apm.core.auth.biometric

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.crypto.Cipher
import tech.pm.apm.core.R

fun Fragment.showBiometricDialog(
    title: String = getString(R.string.system_dialog_biometric_title),
    subtitle: String = getString(R.string.system_dialog_biometric_subtitle),
    cipher: Cipher,
    onAuthenticationSucceeded: (Cipher?) -> Unit,
) {
    // Callbacks run on the main thread because of the executor below. Pressing the negative button
    // also arrives here as an error, so cancelling shows a toast too.
    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Toast.makeText(
                context,
                errString,
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // The cipher may be null if the result carries no crypto object.
            onAuthenticationSucceeded.invoke(result.cryptoObject?.cipher)
        }
    }

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setNegativeButtonText(getString(R.string.cancel))
        .build()

    val executor = ContextCompat.getMainExecutor(context)
    BiometricPrompt(this, executor, authenticationCallback)
        .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
}
