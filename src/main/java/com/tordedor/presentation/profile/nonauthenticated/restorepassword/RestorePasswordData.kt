/*
 * Serializable pair of a restore type string and its entered value.
 */
package com.tordedor.presentation.profile.nonauthenticated.restorepassword

import java.io.Serializable

data class RestorePasswordData(val type: String, val value: String) : Serializable
