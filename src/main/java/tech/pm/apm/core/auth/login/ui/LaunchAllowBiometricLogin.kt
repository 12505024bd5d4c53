/*
 * Runs allowBiometricLogin in viewModelScope, so the dialog's non-suspending positive callback can
 * call it.
 */
package tech.pm.apm.core.auth.login.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LoginViewModel.launchAllowBiometricLogin(password: String) {
    viewModelScope.launch { allowBiometricLogin(password) }
}
