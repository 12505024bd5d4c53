/*
 * Runs disallowBiometricLogin in viewModelScope for the dialog's non-suspending negative callback.
 */
package tech.pm.apm.core.auth.login.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LoginViewModel.launchDisallowBiometricLogin() {
    viewModelScope.launch { disallowBiometricLogin() }
}
