/*
 * Pairs a type string with a value string, and is Serializable so instances can go through Java
 * serialization.
 */
package tech.pm.apm.core.recoveryPassword.ui

import java.io.Serializable

data class RestorePasswordData (
    val type: String,
    val value: String
) : Serializable
