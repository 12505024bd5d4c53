/*
 * Gson result of the recovery execute call, where every field is nullable with a null default, so
 * absent keys stay null.
 */
package tech.pm.apm.core.recoveryPassword.data

import com.google.gson.annotations.SerializedName

data class RestorePasswordResponse(
    @SerializedName(value = "action", alternate = ["Action"]) var action: String? = null,
    @SerializedName(value = "code", alternate = ["Code"]) var code: Int? = null,
    @SerializedName(value = "message", alternate = ["Message"]) var message: String? = null,
    @SerializedName(value = "isNewSystem", alternate = ["IsNewSystem", "*isNewSystem"]) var isNewSystem: Boolean? = null,
    @SerializedName(value = "identity", alternate = ["Identity"]) var identity: String? = null,
    @SerializedName(value = "channel", alternate = ["Channel"]) var channel: String? = null,
)
