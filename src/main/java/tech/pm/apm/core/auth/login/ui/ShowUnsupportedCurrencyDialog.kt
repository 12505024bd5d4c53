/*
 * Sends the unsupported-currency dialog event with the error's navigation target; error must be
 * UnsupportedCurrency, or the cast fails.
 */
package tech.pm.apm.core.auth.login.ui

import tech.pm.apm.core.auth.login.domain.model.LoginError

internal suspend fun LoginViewModel.showUnsupportedCurrencyDialog(error: LoginError) {
    eventsChannel.send(LoginEvent.ShowUnsupportedCurrencyDialog((error as LoginError.UnsupportedCurrency).navigateTo))
}
