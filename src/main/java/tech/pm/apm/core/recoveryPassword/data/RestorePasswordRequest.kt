/*
 * Request body for the recovery execute call, which Gson serializes under fixed JSON keys.
 */
package tech.pm.apm.core.recoveryPassword.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestorePasswordRequest(
    @SerializedName("action") var action: String = "restore_password",
    @SerializedName("domain") var domain: String,
    @SerializedName("language") var language: String,
    @SerializedName("data") var data: RestoreRequestData = RestoreRequestData(),
) : Serializable
