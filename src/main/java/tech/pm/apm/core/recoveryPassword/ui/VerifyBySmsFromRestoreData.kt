/*
 * Holds restore-password verification parameters as a Serializable; action defaults to
 * "restore_password", while account and type default to null.
 */
package tech.pm.apm.core.recoveryPassword.ui

import java.io.Serializable

data class VerifyBySmsFromRestoreData(
    var action: String = "restore_password",
    var domain: String,
    var language: String,
    var account: String? = null,
    var type: String? = null
) : Serializable
