/*
 * Builds the last-login display model from AccountManager's current account info. It formats one
 * last-login instant twice, into separate date and time strings, and copies the last IP unchanged.
 */
package com.tordedor.domain.profile.authenticated.lastlogin

import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.justDateFormatter
import com.tordedor.utils.justTimeFormatter
import javax.inject.Inject

class GetLastLoginDataUseCase @Inject constructor(
    private val accountManager: AccountManager
) {
    operator fun invoke(): LastLoginUiModel {
        // Both !! here and on the IP line throw NullPointerException when accountInfo or the field
        // is null, so this must only be called once account info is loaded.
        val lastLogin = accountManager.accountInfo?.lastLoginDate!!
        val lastLoginDate = justDateFormatter.print(lastLogin)
        val lastLoginTime = justTimeFormatter.print(lastLogin)
        val lastLoginIp = accountManager.accountInfo?.lastIp!!


        return LastLoginUiModel(
            lastLoginDate = lastLoginDate,
            lastLoginTime = lastLoginTime,
            lastLoginIp = lastLoginIp
        )
    }
}
