/*
 * Forwards the requested balance visibility to AccountManager; the operator invoke lets callers
 * call the instance like a function.
 */
package com.tordedor.presentation.balance

import com.tordedor.domain.profile.AccountManager
import javax.inject.Inject

class UpdateBalanceVisibilityUseCase @Inject constructor(
    private val accountManager: AccountManager
) {

    operator fun invoke(isVisible: Boolean) {
        accountManager.changeBalanceVisibility(isVisible)
    }
}
