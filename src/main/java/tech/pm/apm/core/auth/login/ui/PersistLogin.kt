/*
 * Saves the login and auth type in their own viewModelScope coroutine, so callers continue without
 * waiting.
 */
package tech.pm.apm.core.auth.login.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tech.pm.apm.core.auth.common.domain.model.AuthType

internal fun LoginViewModel.saveLogin(login: String, authType: AuthType) {
    viewModelScope.launch { saveLoginUseCase(login, authType) }
}
