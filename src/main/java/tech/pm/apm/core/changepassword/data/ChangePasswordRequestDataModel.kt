/*
 * Gson-serialized request body for the password change call; each JSON key matches its property
 * name.
 */
package tech.pm.apm.core.changepassword.data

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestDataModel(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("language")
    val language: String
)
