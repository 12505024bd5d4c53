/*
 * Contract for starting a session from an Authentication and ending it.
 */
package tech.pm.apm.core.common

import tech.pm.apm.core.auth.common.data.Authentication

interface ApmAccountManager {

    fun login(auth: Authentication)

    fun logout()
}
