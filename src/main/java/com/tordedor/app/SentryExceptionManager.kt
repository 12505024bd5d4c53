/*
 * Enriches Sentry events that carry at least one exception with brand, app type, user id and an
 * owning-team tag. Events with no exceptions are returned untouched. The team comes from the
 * module of the last frame of the first exception.
 */
package com.tordedor.app

import com.tordedor.data.common.ConfigRepository
import com.tordedor.domain.profile.AccountManager
import io.sentry.SentryEvent
import io.sentry.protocol.User
import javax.inject.Inject

class SentryExceptionManager @Inject constructor(
    private val configRepository: ConfigRepository,
    private val accountManager: AccountManager
) {

    fun getTeam(event: SentryEvent): SentryEvent {
        if (event.exceptions.isNullOrEmpty()) return event
        event.setTag("brand", configRepository.getBrand().textLowerCase)
        event.setTag("appType", configRepository.getApplicationType().name)
        val user = User()
        // The account number is used when authenticated; otherwise the literal "unauthorized".
        val userId = if (accountManager.isUserAuthenticated) accountManager.accountInfo!!.number else "unauthorized"
        user.id = userId
        event.user = user
        val classPath: String? = event.exceptions?.get(0)?.stacktrace?.frames?.get(event.exceptions!![0].stacktrace!!.frames!!.lastIndex)?.module
        var team = "unknown"
        if (!classPath.isNullOrBlank()) {
            // The checks run in order and the first match wins. For example, a module containing
            // both "com.tordedor" and "pm.tech.sport" becomes "super app". A blank or unmatched
            // module keeps "unknown".
            when {
                classPath.contains("com.tordedor") || classPath.contains("tech.pm.network") -> team = "super app"
                classPath.contains("pm.tech.ams") -> team = "ams"
                classPath.contains("pm.tech.sport") -> team = "sport"
            }
        }
        event.setTag("team", team)
        return event
    }
}
