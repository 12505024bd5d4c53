/*
 * Turns the account manager's authentication flag into a stream answer: authenticated users get
 * YES and everyone else gets LOGIN_FIRST.
 */
package com.tordedor.domain

import com.tordedor.domain.profile.AccountManager
import javax.inject.Inject

class CheckStreamAvailableUseCase @Inject constructor(private val accountManager: AccountManager) {
    operator fun invoke(): StreamAvailableForUser {
        return if (accountManager.isUserAuthenticated) {
            StreamAvailableForUser.YES
        } else StreamAvailableForUser.LOGIN_FIRST
    }
}
