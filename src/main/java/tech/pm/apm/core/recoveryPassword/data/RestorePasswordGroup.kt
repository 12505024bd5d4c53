/*
 * A named recovery form group with a layout string and fields read from "fields".
 */
package tech.pm.apm.core.recoveryPassword.data

import com.google.gson.annotations.SerializedName

data class RestorePasswordGroup(
    @SerializedName("fields")
    val restorePasswordDataFields: List<RestorePasswordDataField>,
    val layout: String,
    val name: String
)
