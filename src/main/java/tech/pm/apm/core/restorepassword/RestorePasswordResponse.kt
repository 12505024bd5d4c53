/*
 * Holds the restore-password reply; both code and channel may be null.
 */
package tech.pm.apm.core.restorepassword

class RestorePasswordResponse(
    val code: Int?,
    val channel: String?
)
