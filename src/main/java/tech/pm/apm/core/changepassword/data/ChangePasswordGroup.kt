/*
 * Gson model of a named group of change-password fields. Every parameter has a default, so an
 * absent fields key leaves an empty list.
 */
package tech.pm.apm.core.changepassword.data

import com.google.gson.annotations.SerializedName

data class ChangePasswordGroup(
    @SerializedName("fields") val fields: List<ChangePasswordField> = emptyList(),
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("name") val name: String? = null
)
