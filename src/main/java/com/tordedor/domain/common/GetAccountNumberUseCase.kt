package com.tordedor.domain.common

import com.tordedor.domain.profile.AccountManager
import javax.inject.Inject

/**
 * The player's account number, empty while no one is logged in.
 */
class GetAccountNumberUseCase @Inject constructor(private val accountManager: AccountManager) {

    operator fun invoke(): String = accountManager.accountSession?.number.orEmpty()
}
