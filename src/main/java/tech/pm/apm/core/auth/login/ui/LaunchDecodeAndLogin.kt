/*
 * Runs decodeAndLogin in viewModelScope, so non-suspending code can start it with a cipher,
 * possibly null.
 */
package tech.pm.apm.core.auth.login.ui

import androidx.lifecycle.viewModelScope
import javax.crypto.Cipher
import kotlinx.coroutines.launch

internal fun LoginViewModel.launchDecodeAndLogin(cipher: Cipher?) {
    viewModelScope.launch { decodeAndLogin(cipher) }
}
