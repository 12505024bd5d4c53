/*
 * Keeps the most recently supplied token in memory, writable only through updateToken.
 */
package tech.pm.apm.core.common

class ApmFirebaseTokenRepository {

    var token: String = ""
        private set

    fun updateToken(token: String) {
        this.token = token
    }
}
