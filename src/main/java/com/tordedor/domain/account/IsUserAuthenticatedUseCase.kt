/*
 * Returns the account manager's authentication flag, read again on each invocation.
 */
package com.tordedor.domain.account

import com.tordedor.domain.profile.AccountManager
import javax.inject.Inject

class IsUserAuthenticatedUseCase @Inject constructor(private val accountManager: AccountManager) {

    operator fun invoke() = accountManager.isUserAuthenticated
}
