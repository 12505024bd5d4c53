/*
 * Top level of the Gson-parsed password-recovery form: brand, name and its field groups, read from
 * "groups".
 */
package tech.pm.apm.core.recoveryPassword.data

import com.google.gson.annotations.SerializedName

data class RestorePasswordData(
    val brand: String,
    @SerializedName("groups")
    val restorePasswordGroups: List<RestorePasswordGroup>,
    val name: String
)
