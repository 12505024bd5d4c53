/*
 * One recovery form field with its type, default type, required and visible flags, and a values
 * list read from the "values" key.
 */
package tech.pm.apm.core.recoveryPassword.data

import com.google.gson.annotations.SerializedName

data class RestorePasswordDataField(
    val defaultType: String,
    val description: String,
    val name: String,
    val required: Boolean,
    val type: String,
    @SerializedName("values")
    val restorePasswordDataValues: List<RestorePasswordDataValue>,
    val visible: Boolean
)
