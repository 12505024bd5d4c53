/*
 * Gson model of a change-password form: its brand, its name and its groups of fields.
 */
package tech.pm.apm.core.changepassword.data

import com.google.gson.annotations.SerializedName

data class ChangePasswordData(
    @SerializedName("brand") val brand: String?,
    @SerializedName("groups") val groups: List<ChangePasswordGroup>?,
    @SerializedName("name") val name: String?
)
