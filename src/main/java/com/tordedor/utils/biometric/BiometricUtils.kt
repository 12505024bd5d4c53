/*
 * Extension functions for biometric login: a capability check, a prompt that authenticates with a
 * cipher from CryptographyManager and passes the authenticated cipher to the caller, and a yes or
 * no dialog asking whether to use biometrics. The prompt needs a non-null cipher; without one it
 * reports a settings change instead of prompting.
 */
package com.tordedor.utils.biometric

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import com.tordedor.common.extensions.setDialogStyle
import javax.crypto.Cipher
import tech.pm.apm.core.auth.biometric.CryptographyManager

/**
 * Only BIOMETRIC_SUCCESS counts, so any other result, such as missing hardware or no enrolled
 * biometrics, gives false.
 */
fun Context.isLoginViaBiometricAvailable(): Boolean =
    BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

fun Fragment.showBiometricDialog(
    onAuthenticationSucceeded: (cipher: Cipher?) -> Unit,
    onFingerprintSettingsChanged: () -> Unit
) {
    // Below API 23 it returns without calling either callback, so the caller gets no result at
    // all.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

    val title = getString(R.string.system_dialog_biometric_title)
    val subtitle = getString(R.string.system_dialog_biometric_subtitle)

    val cipher = CryptographyManager().getCipher()

    // A null cipher skips the prompt entirely and calls onFingerprintSettingsChanged at once.
    if (cipher == null) {
        onFingerprintSettingsChanged.invoke()
    } else {
        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

            // Errors, including a tap on the negative button, only show a toast; neither caller
            // callback is invoked.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                Toast.makeText(
                    context, errString, Toast.LENGTH_SHORT
                ).show()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // The cipher is null if the result carries no crypto object.
                onAuthenticationSucceeded.invoke(result.cryptoObject?.cipher)
            }
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(getString(R.string.cancel))
            .build()

        // Callbacks are delivered on the main thread through the main executor.
        BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(context),
            authenticationCallback
        )
            .authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(cipher)
            )
    }

}

/**
 * The dialog cannot be cancelled or dismissed by an outside touch, so only the yes or no button
 * closes it.
 */
fun Context.showBiometricSelectionDialog(onPositiveSelected: () -> Unit, onNegativeSelected: () -> Unit) {
    MaterialDialog.Builder(this)
        .setDialogStyle()
        .title(R.string.dialog_biometric_title)
        .content(R.string.dialog_biometric_sub_title)
        .positiveText(R.string.yes)
        .negativeText(R.string.no)
        .cancelable(false)
        .onPositive { _, _ -> onPositiveSelected() }
        .onNegative { _, _ -> onNegativeSelected() }
        .canceledOnTouchOutside(false)
        .show()
}
